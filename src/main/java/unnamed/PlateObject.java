/*
 * Holds one object placed on a plate as a value type, with equality and hash over all three
 * fields. Its companion's serializer rebuilds a PlateObject from stored form, reading id, name and
 * extruder in that fixed order. Each value is preceded by a presence marker, and an absent value
 * becomes null. The descriptor names the same three elements in the same order, so NAMES and the
 * read order must change together. The serializer only reads: writing throws.
 */
package unnamed;

import java.util.Objects;

/** An object placed on a plate: its id in the 3MF, its name and the extruder it prints with. */
public final class PlateObject {
    public final String id;
    public final String name;
    public final Integer extruder;

    public PlateObject(String id, String name, Integer extruder) {
        this.id = id;
        this.name = name;
        this.extruder = extruder;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PlateObject)) {
            return false;
        }
        PlateObject that = (PlateObject) other;
        // extruder is a boxed Integer compared with Objects.equals, so two null extruders match
        // and boxed values compare by value rather than identity.
        return Objects.equals(id, that.id) && Objects.equals(name, that.name) && Objects.equals(extruder, that.extruder);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, extruder);
    }

    @Override
    public String toString() {
        return "PlateObject(id=" + id + ", name=" + name + ", extruder=" + extruder + ")";
    }

    public static final Companion Companion = new Companion();

    /** Holds the serializer of the stored form (plates.objects_json), fields in the order id, name, extruder. */
    public static final class Companion {
        /**
         * getSize and getElementName both read this array, so its order must stay the order in
         * which deserialize reads the fields.
         */
        private static final String[] NAMES = {"id", "name", "extruder"};

        private final o52 serializer = new o52() {
            private final SignatureParam descriptor = new SignatureParam() {
                @Override
                public String getName() {
                    return "PlateObject";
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
                    // Every index answers true here; PlateWarning's descriptor differs by
                    // answering false for index 0.
                    return true;
                }
            };

            @Override
            public Object deserialize(ValueReader reader) {
                // Each field is guarded by readMarker: when it returns false the value read is
                // skipped and the field stays null. For example, markers true, false, true give
                // PlateObject(id, null, extruder).
                String id = reader.readMarker() ? reader.readString() : null;
                String name = reader.readMarker() ? reader.readString() : null;
                // extruder is the one field read through readInt, which also receives the
                // descriptor.
                Integer extruder = reader.readMarker() ? reader.readInt(descriptor) : null;
                return new PlateObject(id, name, extruder);
            }

            @Override
            public SignatureParam getDescriptor() {
                return descriptor;
            }

            @Override
            public void serialize(ValueWriter writer, Object obj) {
                // Any attempt to write a PlateObject through this serializer ends in
                // UnsupportedOperationException.
                throw new UnsupportedOperationException("PlateObject is written by its descriptor");
            }
        };

        public o52 serializer() {
            return serializer;
        }
    }
}
