/*
 * Records a weighing for one spool against the spool repository it is given. The net weight is
 * taken as given, or else computed as gross minus the empty-spool weight, where an empty weight
 * passed in overrides the stored one. A reading is inserted, the spool saved with its empty weight
 * and possibly a new status, and the net weight returned; a missing spool, missing inputs or a
 * negative net weight fail through Preconditions2 and return null.
 */
package unnamed;

public final class SpoolWeighing implements Callback2 {
    public final long spoolId;
    public final Double emptyWeight;
    public final Double netWeight;
    public final long slotId;
    public final Double grossWeight;

    public SpoolWeighing(long spoolId, Double emptyWeight, Double netWeight, long slotId, Double grossWeight) {
        this.spoolId = spoolId;
        this.emptyWeight = emptyWeight;
        this.netWeight = netWeight;
        this.slotId = slotId;
        this.grossWeight = grossWeight;
    }

    @Override
    public final Object invoke(Object obj) {
        SpoolRepository spoolRepository = (SpoolRepository)obj;
        // Acts as a null check: a null repository throws NullPointerException before any lookup.
        spoolRepository.getClass();
        long sId = this.spoolId;
        PrintRecord spool = spoolRepository.findSpool(sId);
        if (spool != null) {
            String status = spool.status;
            Double empty = spool.emptySpoolWeight;
            Double emptyOverride = this.emptyWeight;
            if (emptyOverride == null) {
                emptyOverride = empty;
            }
            Double netWeightOverride = this.netWeight;
            Double grossWeight = this.grossWeight;
            double netWeight;
            // An explicit net weight wins even when a gross weight is also given.
            if (netWeightOverride != null) {
                netWeight = netWeightOverride;
            } else {
                if (grossWeight == null) {
                    Preconditions2.fail("Brutto- oder Nettogewicht fehlt");
                    return null;
                }
                double grossValue = grossWeight;
                if (emptyOverride == null) {
                    Preconditions2.fail("Leergewicht der Spule fehlt");
                    return null;
                }
                // For example, gross 1250.0 with empty 250.0 gives net 1000.0.
                netWeight = grossValue - emptyOverride.doubleValue();
            }
            // Zero passes, so a spool weighed as empty is still recorded.
            if (netWeight >= 0.0) {
                Double net = netWeight;
                // The raw scale values are only kept when the net weight was derived from the gross weight
                String details = grossWeight != null ? "{\"grossG\":" + grossWeight.doubleValue() + ",\"emptySpoolG\":" + emptyOverride + "}" : null;
                SpoolReadingEntity reading = new SpoolReadingEntity(sId, this.slotId, net, null, "weighed", details, 17);
                spoolRepository.insertReading(reading);
                // An empty spool that weighs something again counts as stored
                PrintRecord updated = PrintRecord.copy(spool, 0L, null, null, null, null, null, null, null, null, null, null, emptyOverride == null ? empty : emptyOverride, null, null, (Equality.areEqual(status, "empty") && netWeight > 0.0 ? "stored" : status), null, 0L, 0L, null, 1030143);
                spoolRepository.updateSpool(updated);
                return netWeight;
            }
            Preconditions2.fail("Nettogewicht negativ");
            return null;
        }
        // Reached when no spool has this id; the message embeds the id.
        Preconditions2.failMissing(Strings.surround(sId, "Spule ", " fehlt"));
        return null;
    }
}
