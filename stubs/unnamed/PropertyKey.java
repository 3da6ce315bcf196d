// Stand-in for kotlin-reflect's protobuf property message (renamed): the property whose field annotations are loaded.
package unnamed;

public interface PropertyKey {
}
