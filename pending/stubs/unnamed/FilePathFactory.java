// Stand-in for a renamed merged helper class; here Compose animation's Float.VectorConverter (Float to AnimationVector1D).
package unnamed;

public final class FilePathFactory {
    private FilePathFactory() {
    }

    /** Float.VectorConverter: a Float to a one-float vector and back. */
    public static final TwoWayConverter floatConverter = new TwoWayConverter(
            value -> new Vector1D(((Number) value).floatValue()),
            vector -> Float.valueOf(((AnimVector) vector).get(0)));

    /** AnimationVector1D: one float. */
    public static final class Vector1D extends AnimVector {
        public float value;

        public Vector1D(float value) {
            this.value = value;
        }

        @Override
        public float get(int index) {
            return index == 0 ? value : 0.0f;
        }

        @Override
        public int getSize() {
            return 1;
        }

        @Override
        public void set(float value, int index) {
            if (index == 0) {
                this.value = value;
            }
        }

        @Override
        public AnimVector newInstance() {
            return new Vector1D(0.0f);
        }

        @Override
        public String toString() {
            return "AnimationVector1D: value = " + value;
        }
    }
}
