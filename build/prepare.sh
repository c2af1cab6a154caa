#!/usr/bin/env bash
# generate-sources step of the Maven build: unpacks the AARs (classes onto the class path through
# target/classes, res/ to aapt), makes R.java and target/resources.ap_ with Debian's aapt, and runs
# greenDAO's generator on database/generator/Version9 into target/generated-sources/greendao.
set -euo pipefail
framework=$1
cd "$(dirname "$0")/.."
t=target
mkdir -p $t/aar $t/classes $t/generated-sources/r $t/generated-sources/greendao $t/gen-tools
stamp=$t/aar/.done
if [[ ! -f $stamp || $t/aar-list.txt -nt $stamp ]]; then
  rm -rf $t/aar/*
  : > $t/aar/packages
  for aar in $(tr ':' ' ' < $t/aar-list.txt); do
    d=$t/aar/$(basename "$aar" .aar)
    mkdir -p "$d" && unzip -qo "$aar" -d "$d"
    [[ -f $d/classes.jar ]] && unzip -qo "$d/classes.jar" -d $t/classes
    for j in "$d"/libs/*.jar; do [[ -f $j ]] && unzip -qo "$j" -d $t/classes; done
    if [[ -d $d/res ]] && [[ -n $(ls -A "$d/res") ]]; then
      # aapt1 reads what aapt2 accepts with these rewrites
      find "$d/res" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
        -e 's#<id name="([^"]+)"[^/]*/>#<item type="id" name="\1"/>#g' \
        -e '/<declare-styleable/,/<\/declare-styleable>/ s#(<attr name="android:[^"]+") format="[^"]+"#\1#g' \
        -e '/<declare-styleable/,/<\/declare-styleable>/ s#<attr format="[^"]+" (name="android:[^"]+")#<attr \1#g'
      find "$d/res" -path '*layout*' -name '*.xml' -print0 | xargs -0 -r sed -i -E 's#"@id/#"@+id/#g'
      pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
      echo "$d $pkg" >> $t/aar/packages
    fi
  done
  touch $stamp
fi
args=() pkgs=()
while read -r d pkg; do args+=(-S "$d/res"); pkgs+=("$pkg"); done < $t/aar/packages
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
  -I "$framework" -J $t/generated-sources/r --extra-packages "$extra" -F $t/resources.ap_

cp="$(cat $t/jar-list.txt)"
gen=src/main/java/de/miteto/owncloudnewsreader/database/generator
if [[ ! -f $t/gen-tools/.done || -n $(find $gen -newer $t/gen-tools/.done) ]]; then
  rm -rf $t/generated-sources/greendao/*
  javac -nowarn -cp "$cp" -d $t/gen-tools $gen/*.java
  java -cp "$t/gen-tools:$cp" de.miteto.owncloudnewsreader.database.generator.DatabaseGenerator \
    $t/generated-sources/greendao
  touch $t/gen-tools/.done
fi
