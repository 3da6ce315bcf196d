/*
 * Exposes, through one shared instance, a descriptor that names Plate's nine fields by index.
 * getSize is the array length and getElementName indexes it directly, so an index outside 0..8
 * throws ArrayIndexOutOfBoundsException.
 */
package unnamed;

/** The serializer of {@link Plate}: its descriptor names the plate's fields in order. */
public final class PlateSerializer {
    public static final PlateSerializer INSTANCE = new PlateSerializer();
    /**
     * The position of each name here is the element index the descriptor reports for it.
     */
    private static final String[] FIELDS = {"index", "thumbnailEntry", "gcodeEntry", "estTimeS", "weightG", "filaments", "objects", "nozzleDiameters", "modelObjectIds"};

    private final SignatureParam descriptor = new SignatureParam() {
        @Override
        public String getName() {
            return "Plate";
        }

        @Override
        public int getSize() {
            return FIELDS.length;
        }

        @Override
        public String getElementName(int index) {
            return FIELDS[index];
        }
    };

    public SignatureParam getDescriptor() {
        return descriptor;
    }
}
