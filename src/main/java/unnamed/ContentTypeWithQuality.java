/*
 * Pairs a Ktor ContentType with a quality weight that must lie in [0, 1]. The constructor enforces
 * that range, and equality, hashing and toString cover both fields.
 */
package unnamed;

import io.ktor.http.ContentType;

public final class ContentTypeWithQuality {
    public final ContentType contentType;
    public final double quality;

    public ContentTypeWithQuality(ContentType contentType, double quality) {
        this.contentType = contentType;
        this.quality = quality;
        // Both ends, 0.0 and 1.0, are accepted; 1.5, -0.1 and NaN (which fails both comparisons)
        // throw IllegalArgumentException.
        if (0.0 <= this.quality && this.quality <= 1.0) {
        } else {
            CharSequence message = (CharSequence)("Quality should be in range [0, 1]: " + this.quality);
            throw new IllegalArgumentException(message.toString());
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ContentTypeWithQuality)) {
            return false;
        } else {
            // Double.compare is used instead of ==, so a quality of 0.0 and one of -0.0 (both
            // accepted by the constructor) are unequal, which matches Double.hashCode.
            return !Closeables.areEqual(this.contentType, ((ContentTypeWithQuality)other).contentType) ? false : Double.compare(this.quality, ((ContentTypeWithQuality)other).quality) == 0;
        }
    }

    @Override
    public final int hashCode() {
        int hash = this.contentType.hashCode() * 31;
        return hash + Double.hashCode(this.quality);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder = builder.append("ContentTypeWithQuality(contentType=").append(this.contentType).append(", quality=");
        return builder.append(this.quality).append(')').toString();
    }
}
