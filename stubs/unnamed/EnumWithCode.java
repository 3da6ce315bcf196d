// Stand-in for kotlin-reflect's protobuf Internal.EnumLite: an enum constant with its wire number.
package unnamed;

public interface EnumWithCode {
    int getCode();
}
