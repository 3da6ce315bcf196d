// Stand-in for kotlin-reflect's ClassData (renamed): a class's serialized metadata with what reads it: name table,
// class proto, metadata version and source element (typed loosely, as its callers' types are renamed pieces too).
package unnamed;

public final class ClassDataBundle {
    public final Object nameTable;
    public final Object classProto;
    public final Object version;
    public final Object source;

    public ClassDataBundle(Object nameTable, Object classProto, Object version, Object source) {
        this.nameTable = nameTable;
        this.classProto = classProto;
        this.version = version;
        this.source = source;
    }
}
