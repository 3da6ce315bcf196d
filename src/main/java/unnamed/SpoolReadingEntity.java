/*
 * Value object with final fields for one spool reading: row id, spool id, timestamp, optional
 * grams and remaining percent, a required source string and optional extra JSON. equals, hashCode
 * and toString cover all seven fields. In the mask-taking constructor and in copy, set bits choose
 * defaults over the arguments.
 */
package unnamed;

public final class SpoolReadingEntity {

    /**
     * source must not be null, or getClass throws a NullPointerException; every other reference
     * field may be null.
     */
    public SpoolReadingEntity(long id, long spoolId, long timestamp, Double grams, Integer remainPercent, String source, String extraJson) {
        source.getClass();
        this.id = id;
        this.spoolId = spoolId;
        this.timestamp = timestamp;
        this.grams = grams;
        this.remainPercent = remainPercent;
        this.source = source;
        this.extraJson = extraJson;
    }

    public SpoolReadingEntity(long spoolId, long timestamp, Double grams, Integer remainPercent, String source, String extraJson, int mask) {
        // id is always 0. Bit 0x10 replaces remainPercent with null and bit 0x40 replaces
        // extraJson with null, so mask 0x50 drops both whatever was passed; grams and source
        // always come from the arguments.
        this(0L, spoolId, timestamp, grams, (mask & 0x10) != 0 ? null : remainPercent, source, (mask & 0x40) != 0 ? null : extraJson);
    }

    public final long id;
    public final long spoolId;
    public final long timestamp;
    public final Double grams;
    public final Integer remainPercent;
    public final String source;
    public final String extraJson;

    /**
     * Bit 0x1 keeps the original id and bit 0x2 keeps the original spoolId instead of the
     * arguments, and the other fields are always copied. With mask 0x1, for example, id comes from
     * the original and spoolId from the argument.
     */
    public static SpoolReadingEntity copy(SpoolReadingEntity spoolReadingEntity, long id, long spoolId, int mask) {
        if ((mask & 0x1) != 0) {
            id = spoolReadingEntity.id;
        }
        if ((mask & 0x2) != 0) {
            spoolId = spoolReadingEntity.spoolId;
        }
        long timestamp = spoolReadingEntity.timestamp;
        Double grams = spoolReadingEntity.grams;
        Integer remainPercent = spoolReadingEntity.remainPercent;
        String source = spoolReadingEntity.source;
        String extraJson = spoolReadingEntity.extraJson;
        source.getClass();
        return new SpoolReadingEntity(id, spoolId, timestamp, grams, remainPercent, source, extraJson);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SpoolReadingEntity)) return false;
        SpoolReadingEntity spoolReadingEntity = (SpoolReadingEntity) obj;
        // The three longs are compared directly, and the four nullable fields go through
        // Closeables.h.
        if (this.id != spoolReadingEntity.id) return false;
        if (this.spoolId != spoolReadingEntity.spoolId) return false;
        if (this.timestamp != spoolReadingEntity.timestamp) return false;
        if (!Closeables.h(this.grams, spoolReadingEntity.grams)) return false;
        if (!Closeables.h(this.remainPercent, spoolReadingEntity.remainPercent)) return false;
        if (!Closeables.h(this.source, spoolReadingEntity.source)) return false;
        if (!Closeables.h(this.extraJson, spoolReadingEntity.extraJson)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = Strings.e(Strings.e(Long.hashCode(this.id) * 31, 31, this.spoolId), 31, this.timestamp);
        Double grams = this.grams;
        // A null grams, remainPercent or extraJson adds 0 before the next multiplication by 31, so
        // null grams and grams of 0.0 give the same hash.
        int withGrams = (hash + (grams == null ? 0 : grams.hashCode())) * 31;
        Integer remainPercent = this.remainPercent;
        int withSource = StringFormat.d((withGrams + (remainPercent == null ? 0 : remainPercent.hashCode())) * 31, 31, this.source);
        String extra = this.extraJson;
        return withSource + (extra != null ? extra.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Fields appear in declaration order, with the timestamp labelled ts and remainPercent
        // labelled remainPct.
        StringBuilder sb = StringFormat.r(this.id, "SpoolReadingEntity(id=", ", spoolId=");
        sb.append(this.spoolId);
        sb.append(", ts=");
        sb.append(this.timestamp);
        sb.append(", grams=");
        sb.append(this.grams);
        sb.append(", remainPct=");
        sb.append(this.remainPercent);
        sb.append(", source=");
        sb.append(this.source);
        sb.append(", extraJson=");
        sb.append(this.extraJson);
        sb.append(")");
        return sb.toString();
    }
}
