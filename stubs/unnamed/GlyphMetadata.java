// Stand-in for emoji2's TypefaceEmojiRasterizer: the cached glyph test bits (1 no glyph, 2 has glyph, 4 excluded).
package unnamed;

public final class GlyphMetadata {
    public final MetadataTable table;
    public final boolean defaultEmoji;
    public int flags;

    public GlyphMetadata(MetadataTable table, boolean defaultEmoji) {
        this.table = table;
        this.defaultEmoji = defaultEmoji;
    }

    public MetadataTable table() {
        return table;
    }
}
