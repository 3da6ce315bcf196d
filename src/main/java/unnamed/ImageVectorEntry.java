/*
 * Value pair of a vector graphic and an int of flags, compared by both fields.
 */
package unnamed;

public final class ImageVectorEntry {

    public final VectorGraphic imageVector;
    public final int configFlags;

    public ImageVectorEntry(VectorGraphic imageVector, int configFlags) {
        super();
        this.imageVector = imageVector;
        this.configFlags = configFlags;
    }

    public final boolean equals(Object other) {
        // The same instance short-circuits to true; otherwise both fields must match.
        if (this != other) {
            if (!(other instanceof ImageVectorEntry)) {
                return false;
            } else {
                ImageVectorEntry that = (ImageVectorEntry) other;
                // A null imageVector in this entry throws NullPointerException instead of
                // comparing.
                if (!this.imageVector.equals(that.imageVector)) {
                    return false;
                } else if (this.configFlags != that.configFlags) {
                    return false;
                }
            }
        }
        return true;
    }

    public final int hashCode() {
        int hash = this.imageVector.hashCode();
        // Folds the graphic hash times 31 with the flags, so a graphic hash of 2 and flags 5 give
        // 67.
        return Integer.hashCode(this.configFlags) + hash * 31;
    }

    public final String toString() {
        return "ImageVectorEntry(imageVector=" + this.imageVector + ", configFlags=" + this.configFlags + ")";
    }
}
