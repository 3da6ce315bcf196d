// Stand-in for emoji2's MetadataItem (renamed): one emoji's metadata table, positioned on a buffer by its reader.
package unnamed;

public final class MetadataEntry extends FlatTable {
}
