package de.miteto.owncloudnewsreader.database.generator;

import de.greenrobot.daogenerator.Schema;

/**
 * Base of the schema versions: each version adds its entities to the schema in its constructor.
 */
public abstract class SchemaVersion {
    public static final String MODEL_PACKAGE = "de.miteto.owncloudnewsreader.database.model";

    private final Schema schema;
    protected final boolean useIndices;

    protected SchemaVersion(boolean useIndices) {
        this.useIndices = useIndices;
        this.schema = new Schema(getVersionNumber(), MODEL_PACKAGE);
    }

    public Schema getSchema() {
        return schema;
    }

    public abstract int getVersionNumber();
}
