package de.miteto.owncloudnewsreader.database.generator;

import de.greenrobot.daogenerator.DaoGenerator;

/**
 * Writes the greenDAO model and DAO classes of the current schema version into the folder given
 * as the first argument. The build runs it before compiling.
 */
public class DatabaseGenerator {
    public static void main(String[] args) throws Exception {
        new DaoGenerator().generateAll(new Version9(true).getSchema(), args[0]);
    }
}
