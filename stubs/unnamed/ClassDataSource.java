// Stand-in for kotlin-reflect's ClassDataFinder (renamed): finds the serialized metadata of a class.
package unnamed;

public interface ClassDataSource {
    /** The class's metadata, or null when this source does not have it. */
    ClassDataBundle findClassData(ClassIdentifier classId);
}
