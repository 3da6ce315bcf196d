// Stand-in for protobuf's ExtensionRegistryLite as kotlin-reflect passes it to parsers.
package unnamed;

public class Codec {
    public static final Codec EMPTY = new Codec();
}
