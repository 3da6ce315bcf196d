// Stand-in for kotlin-reflect's EnumEntriesDeserializationSupport (renamed): the module capability for enum entries.
package unnamed;

public interface n70 {
}
