/*
 * Encoder that writes one value under `key` into a TreeWriter, with two behaviours chosen by the
 * constructor. Kind 0, built with a SignatureParam, writes strings as a QuotableString carrying
 * that schema and leaves numbers to the superclass. Kind 1 writes byte, short, int and long as
 * unsigned decimal text through `writeRaw`. `getSchema` yields the writer's options in both kinds,
 * but kind 0 reads them live while kind 1 returns the copy captured at construction.
 */
package unnamed;

public final class UnsignedValueWriter extends DeltaCodec {
    public final byte kind;
    public final TreeWriter writer;
    public final String key;
    /**
     * Holds a SignatureParam in kind 0 and an Options in kind 1; the casts in `encodeString` and
     * `getSchema` depend on this pairing.
     */
    public final Object value;

    public UnsignedValueWriter(TreeWriter writer, String key, SignatureParam schema) {
        super();
        this.kind = (byte) 0;
        this.writer = writer;
        this.key = key;
        this.value = schema;
    }

    public UnsignedValueWriter(TreeWriter writer, String key) {
        super();
        this.kind = (byte) 1;
        this.writer = writer;
        this.key = key;
        // The options are taken once here, so later changes to `writer.config` are not seen by
        // kind 1.
        this.value = writer.config.options;
    }

    @Override
    public final void encodeString(String value) {
        switch (this.kind) {
            case 0:
                value.getClass();
                QuotableString quotableString = new QuotableString(value, false, (SignatureParam) this.value);
                this.writer.putElement(quotableString, this.key);
                return;
            default:
                super.encodeString(value);
                return;
        }
    }

    @Override
    public final Options getSchema() {
        switch (this.kind) {
            case 0:
                return this.writer.config.options;
            default:
                return (Options) this.value;
        }
    }

    @Override
    public final void encodeShort(short s) {
        switch (this.kind) {
            case 1:
                // The mask widens without sign extension, so short -1 becomes 65535 and is written
                // as "65535".
                writeRaw(String.valueOf(s & 65535));
                return;
            default:
                super.encodeShort(s);
                return;
        }
    }

    @Override
    public final void encodeByte(byte b) {
        switch (this.kind) {
            case 1:
                // Byte -1, bits 0xFF, masks to 255.
                writeRaw(String.valueOf(b & 255));
                return;
            default:
                super.encodeByte(b);
                return;
        }
    }

    @Override
    public final void encodeInt(int i) {
        switch (this.kind) {
            case 1:
                // Int -1 is written as "4294967295".
                writeRaw(Integer.toUnsignedString(i));
                return;
            default:
                super.encodeInt(i);
                return;
        }
    }

    @Override
    public final void encodeLong(long j) {
        switch (this.kind) {
            case 1:
                // Long -1 is written as "18446744073709551615".
                writeRaw(Long.toUnsignedString(j));
                return;
            default:
                super.encodeLong(j);
                return;
        }
    }

    public final void writeRaw(String value) {
        value.getClass();
        // Raw numeric writes carry no schema, unlike kind 0 strings.
        QuotableString quotedString = new QuotableString(value, false, null);
        this.writer.putElement(quotedString, this.key);
    }
}
