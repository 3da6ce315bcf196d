/*
 * Holds one filament entry of a plate's stored filaments JSON as a value with equality and hash
 * over all five fields, plus a companion serializer that reads it. Fields are read in the order
 * id, type, color, usedG, usedM. The id is read unconditionally as an int, while each of the other
 * four depends on a presence marker and is null when the marker is absent. NAMES must keep that
 * same order, and writing through the serializer always throws.
 */
package unnamed;

import java.util.Objects;

/**
 * One filament entry of a plate's stored filaments JSON: a is the filament id, b its type, c its
 * colour, d the grams and e the metres used (either may be missing).
 */
public final class PlateWarning {
    public static final Companion Companion = new Companion();

    public final int a;
    public final String b;
    public final String c;
    public final Double d;
    public final Double e;

    public PlateWarning(int a, String b, String c, Double d, Double e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PlateWarning)) {
            return false;
        }
        PlateWarning o = (PlateWarning) other;
        // a is a primitive and compares with ==; the boxed and string fields use Objects.equals,
        // so matching nulls count as equal.
        return a == o.a && Objects.equals(b, o.b) && Objects.equals(c, o.c) && Objects.equals(d, o.d) && Objects.equals(e, o.e);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b, c, d, e);
    }

    /** Holds the serializer of the stored form, fields in the order id, type, color, usedG, usedM. */
    public static final class Companion {
        private static final String[] NAMES = {"id", "type", "color", "usedG", "usedM"};

        private final o52 serializer = new o52() {
            private final SignatureParam descriptor = new SignatureParam() {
                @Override
                public String getName() {
                    return "PlateWarning";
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
                    // Index 0 (id) answers false and indexes 1..4 answer true, mirroring
                    // deserialize, where id is the only field read without a marker check.
                    return index > 0;
                }
            };

            @Override
            public Object deserialize(ValueReader reader) {
                // Read first and with no readMarker call, so the stored data must hold the id
                // before the first marker.
                int id = reader.readInt(descriptor);
                String type = reader.readMarker() ? reader.readString() : null;
                String color = reader.readMarker() ? reader.readString() : null;
                // The two amounts are independent: markers true then false give usedG set and
                // usedM null.
                Double usedG = reader.readMarker() ? reader.readDouble() : null;
                Double usedM = reader.readMarker() ? reader.readDouble() : null;
                return new PlateWarning(id, type, color, usedG, usedM);
            }

            @Override
            public SignatureParam getDescriptor() {
                return descriptor;
            }

            @Override
            public void serialize(ValueWriter writer, Object obj) {
                // Any attempt to write a PlateWarning through this serializer ends in
                // UnsupportedOperationException.
                throw new UnsupportedOperationException("PlateWarning is only read from stored JSON");
            }
        };

        public o52 serializer() {
            return serializer;
        }
    }
}
