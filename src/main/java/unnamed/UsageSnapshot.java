/*
 * Immutable copy of a spool's name, ids, material, colour, weights and slot position, as recorded
 * for a job's usage.
 */
package unnamed;

/** What a spool looked like when a job used it, kept in the usage payload. */
public final class UsageSnapshot {
    public final String name;
    public final long spoolId;
    public final long entryId;
    public final long recordedAt;
    public final String material;
    public final String color;
    /**
     * Weights and slot positions are boxed and may be null when they are not known.
     */
    public final Double weight;
    public final Double usedWeight;
    public final Integer slotIndex;
    public final Integer unitIndex;

    public UsageSnapshot(String name, long spoolId, long entryId, long recordedAt, String material, String color, Double weight, Double usedWeight, Integer slotIndex, Integer unitIndex) {
        this.name = name;
        this.spoolId = spoolId;
        this.entryId = entryId;
        this.recordedAt = recordedAt;
        this.material = material;
        this.color = color;
        this.weight = weight;
        this.usedWeight = usedWeight;
        this.slotIndex = slotIndex;
        this.unitIndex = unitIndex;
    }
}
