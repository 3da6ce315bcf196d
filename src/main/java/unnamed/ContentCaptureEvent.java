/*
 * Immutable value record for one capture event, holding an id, a timestamp, a type and an optional
 * structure. Equality, hashing and toString each cover all four fields.
 */
package unnamed;

public final class ContentCaptureEvent {
    public final int eventId;
    public final long timestamp;
    public final CaptureEventType type;
    public final StructureCompat structureCompat;

    public ContentCaptureEvent(int id, long timestamp, CaptureEventType type, StructureCompat structureCompat) {
        this.eventId = id;
        this.timestamp = timestamp;
        this.type = type;
        this.structureCompat = structureCompat;
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance is equal at once. Otherwise id and timestamp must match as primitives,
        // type by reference, and structure through Closeables.areEqual.
        if (this != other) {
            if (other instanceof ContentCaptureEvent) {
                ContentCaptureEvent that = (ContentCaptureEvent) other;
                if (this.eventId != that.eventId || this.timestamp != that.timestamp || this.type != that.type || !Closeables.areEqual(this.structureCompat, that.structureCompat)) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is ((id*31 mixed with timestamp by Strings.combineHash) + type hash) * 31 +
        // structure hash, where a null structure counts as 0.
        int hash = Integer.hashCode(this.eventId) * 31;
        int result = Strings.combineHash(hash, 31, this.timestamp);
        // type is dereferenced here without a null check, so hashCode assumes a non-null type.
        hash = this.type.hashCode();
        result = (result + hash) * 31;
        StructureCompat structure = this.structureCompat;
        hash = structure == null ? 0 : structure.hashCode();
        result += hash;
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = (new StringBuilder()).append("ContentCaptureEvent(id=");
        builder.append(this.eventId);
        builder.append(", timestamp=");
        builder.append(this.timestamp);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", structureCompat=");
        builder.append(this.structureCompat);
        builder.append(')');
        return builder.toString();
    }
}
