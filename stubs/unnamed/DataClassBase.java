// Stand-in for kotlin-reflect's ClassDescriptor side of a class-like collection.
package unnamed;

public interface DataClassBase {
}
