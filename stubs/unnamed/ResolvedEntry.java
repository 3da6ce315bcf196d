// Stand-in for kotlin-reflect's ProtoContainer (renamed): the class or package a deserialized member belongs to.
package unnamed;

public interface ResolvedEntry {
}
