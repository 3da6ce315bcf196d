/*
 * Immutable record of one firmware module, plus a companion serializer that reads it back from its
 * stored form. The serializer's descriptor exposes the five field names in constructor order.
 * deserialize reads one optional string per name in that same order, so NAMES, the reader loop and
 * the constructor arguments must stay aligned. Writing through this serializer always throws.
 */
package unnamed;

/** A firmware module a printer reports (get_version): name, type, version, checksum and URL. */
public final class FirmwareInfo {
    public final String name;
    public final String version;
    public final String checksum;
    public final String url;
    public final String type;

    public FirmwareInfo(String name, String version, String checksum, String url, String type) {
        this.name = name;
        this.version = version;
        this.checksum = checksum;
        this.url = url;
        this.type = type;
    }

    public static final Companion Companion = new Companion();

    /** Holds the serializer of the stored form (printers.firmware_json), fields in declaration order. */
    public static final class Companion {
        /**
         * Order matters: index i here is values[i] in deserialize and also the i-th constructor
         * argument.
         */
        private static final String[] NAMES = {"name", "version", "checksum", "url", "type"};

        private final o52 serializer = new o52() {
            private final SignatureParam descriptor = new SignatureParam() {
                @Override
                public String getName() {
                    return "FirmwareInfo";
                }

                @Override
                public int getSize() {
                    return NAMES.length;
                }

                @Override
                public String getElementName(int index) {
                    return NAMES[index];
                }

                @Override
                public boolean hasElement(int index) {
                    // Every element is reported present, although deserialize still turns a
                    // missing value into null.
                    return true;
                }
            };

            @Override
            public Object deserialize(ValueReader reader) {
                String[] values = new String[NAMES.length];
                for (int i = 0; i < values.length; i++) {
                    // Each field is preceded by a marker, and a false marker yields null, so any
                    // of the five fields may come back null.
                    values[i] = reader.readMarker() ? reader.readString() : null;
                }
                return new FirmwareInfo(values[0], values[1], values[2], values[3], values[4]);
            }

            @Override
            public SignatureParam getDescriptor() {
                return descriptor;
            }

            @Override
            public void serialize(ValueWriter writer, Object obj) {
                throw new UnsupportedOperationException("FirmwareInfo is written by its descriptor");
            }
        };

        public o52 serializer() {
            return serializer;
        }
    }
}
