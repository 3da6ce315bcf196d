/*
 * Holds one spools row as immutable fields, plus alias fields filled from the same constructor
 * arguments, and rebuilds records through masked copies. Every constructor ends in the
 * twenty-argument one, so the aliases always mirror the column values. copy and copyWith both pack
 * their arguments into a twenty-slot array in column order and pass it to apply with a mask. In
 * apply, a set bit keeps the old value and a clear bit takes the slot, converting numbers to
 * Double or Long as the field needs.
 */
package unnamed;

/**
 * A spool (spools row). The callers read some columns under a second name (rfid, vendor, note,
 * firstSeenAt, ...); those fields hold the same values as the column fields.
 */
public final class PrintRecord {

    public final long id;
    public final String trayUuid, tagUid, brand, material, subType, colorHex, colorsJson, presetId;
    public final Double diameter, nominal, emptySpool, price;
    public final Long boughtAt;
    public final String status;
    public final Long currentSlotId;
    public final long firstSeen, lastSeen;
    public final boolean confirmed;
    public final String extraJson;

    /**
     * Several aliases share one column: rfid and tagId both equal trayUuid, and trayId equals
     * tagUid. filamentName and materialDetail equal subType, and notes equals presetId. locked and
     * suggestionsLoaded both equal confirmed.
     */
    public final String rfid, trayId, tagId, vendor, materialDetail, color, colorName, notes, filamentType, filamentName, note;
    /**
     * nominalWeight, colorCode and spoolWeight all equal nominal; emptySpoolWeight and duration
     * equal emptySpool, and location equals price.
     */
    public final Double nominalWeight, spoolWeight, emptySpoolWeight, colorCode, duration, location;
    public final Long temp, slotId;
    public final long firstSeenAt, createdAt, lastSeenAt, updatedAt;
    public final boolean locked, suggestionsLoaded;

    public PrintRecord(long id, String trayUuid, String tagUid, String brand, String material, String subType,
            String colorHex, String colorsJson, String presetId, Double diameter, Double nominal, Double emptySpool,
            Double price, Long boughtAt, String status, Long currentSlotId, long firstSeen, long lastSeen,
            boolean confirmed, String extraJson) {
        this.id = id;
        this.trayUuid = trayUuid;
        this.tagUid = tagUid;
        this.brand = brand;
        this.material = material;
        this.subType = subType;
        this.colorHex = colorHex;
        this.colorsJson = colorsJson;
        this.presetId = presetId;
        this.diameter = diameter;
        this.nominal = nominal;
        this.emptySpool = emptySpool;
        this.price = price;
        this.boughtAt = boughtAt;
        this.status = status;
        this.currentSlotId = currentSlotId;
        this.firstSeen = firstSeen;
        this.lastSeen = lastSeen;
        this.confirmed = confirmed;
        this.extraJson = extraJson;
        this.rfid = trayUuid;
        this.tagId = trayUuid;
        this.trayId = tagUid;
        this.vendor = brand;
        this.materialDetail = subType;
        this.filamentType = material;
        this.filamentName = subType;
        this.color = colorHex;
        this.colorName = colorsJson;
        this.notes = presetId;
        this.note = extraJson;
        this.nominalWeight = nominal;
        this.colorCode = nominal;
        this.spoolWeight = nominal;
        this.emptySpoolWeight = emptySpool;
        this.duration = emptySpool;
        this.location = price;
        this.temp = boughtAt;
        this.slotId = currentSlotId;
        this.firstSeenAt = firstSeen;
        this.createdAt = firstSeen;
        this.lastSeenAt = lastSeen;
        this.updatedAt = lastSeen;
        this.locked = confirmed;
        this.suggestionsLoaded = confirmed;
    }

    /**
     * A spool seen in a slot: the mask's set bits take defaults (id 0, no empty-spool weight,
     * price, purchase date or extra JSON).
     */
    public PrintRecord(String tagId, String trayId, String brand, String material, String materialDetail, String color,
            String colorsJson, String subType, Double diameter, Double nominalWeight, String status, Long slotId,
            long createdAt, long updatedAt, boolean confirmed, int defaultsMask) {
        // Arguments map by position: tagId becomes trayUuid, trayId tagUid, materialDetail
        // subType, color colorHex, subType presetId, nominalWeight nominal, slotId currentSlotId,
        // createdAt firstSeen and updatedAt lastSeen.
        this(0L, tagId, trayId, brand, material, materialDetail, color, colorsJson, subType, diameter, nominalWeight, null,
                null, null, status, slotId, createdAt, updatedAt, confirmed, null);
    }

    /**
     * Data-class copy: values are given for fields 0..18 in column order and the mask keeps a
     * field where its bit is set. A null handed for the confirmed flag (bit 18) with its bit clear
     * marks the spool confirmed.
     */
    public static PrintRecord copy(PrintRecord r, Object... valuesAndMask) {
        // The last argument is always the mask, and n counts the values before it. Values beyond
        // the twentieth are dropped, and unfilled trailing slots stay null. The id, firstSeen and
        // lastSeen slots must hold numbers unless their bits are set, because apply unboxes them
        // and a null there throws NullPointerException.
        int n = valuesAndMask.length - 1;
        Object[] v = new Object[20];
        System.arraycopy(valuesAndMask, 0, v, 0, Math.min(n, 20));
        // Example: mask = 0xFFFFF minus (1 << 14) = 0xFBFFF keeps every field except status, so
        // only slot 14 is read.
        return apply(r, v, ((Number) valuesAndMask[n]).intValue());
    }

    /** Like copy, but the values skip the confirmed flag: fields 0..17, then extraJson. */
    public static PrintRecord copyWith(PrintRecord r, Object... valuesAndMask) {
        int n = valuesAndMask.length - 1;
        Object[] v = new Object[20];
        // Values fill slots 0..17, and slot 18 stays null. A value at position 18, if given, moves
        // to slot 19 (extraJson).
        System.arraycopy(valuesAndMask, 0, v, 0, Math.min(n, 18));
        if (n > 18) {
            v[19] = valuesAndMask[18];
        }
        // Bit 18 is forced on, so confirmed always comes from r whatever the caller's mask. With
        // 18 field values, extraJson and mask 0, every field except confirmed is replaced.
        return apply(r, v, ((Number) valuesAndMask[n]).intValue() | (1 << 18));
    }

    private static PrintRecord apply(PrintRecord r, Object[] v, int mask) {
        // Bit i of mask pairs with slot i and constructor parameter i. For confirmed, a clear bit
        // gives true when the slot is null or Boolean.TRUE and false for any other value.
        return new PrintRecord(
                keep(mask, 0) ? r.id : ((Number) v[0]).longValue(),
                keep(mask, 1) ? r.trayUuid : (String) v[1],
                keep(mask, 2) ? r.tagUid : (String) v[2],
                keep(mask, 3) ? r.brand : (String) v[3],
                keep(mask, 4) ? r.material : (String) v[4],
                keep(mask, 5) ? r.subType : (String) v[5],
                keep(mask, 6) ? r.colorHex : (String) v[6],
                keep(mask, 7) ? r.colorsJson : (String) v[7],
                keep(mask, 8) ? r.presetId : (String) v[8],
                keep(mask, 9) ? r.diameter : toDouble(v[9]),
                keep(mask, 10) ? r.nominal : toDouble(v[10]),
                keep(mask, 11) ? r.emptySpool : toDouble(v[11]),
                keep(mask, 12) ? r.price : toDouble(v[12]),
                keep(mask, 13) ? r.boughtAt : toLong(v[13]),
                keep(mask, 14) ? r.status : (String) v[14],
                keep(mask, 15) ? r.currentSlotId : toLong(v[15]),
                keep(mask, 16) ? r.firstSeen : ((Number) v[16]).longValue(),
                keep(mask, 17) ? r.lastSeen : ((Number) v[17]).longValue(),
                keep(mask, 18) ? r.confirmed : (v[18] == null || Boolean.TRUE.equals(v[18])),
                keep(mask, 19) ? r.extraJson : (String) v[19]);
    }

    private static boolean keep(int mask, int bit) {
        return (mask & (1 << bit)) != 0;
    }

    private static Double toDouble(Object o) {
        // Any Number is accepted: an Integer 5 in a Double slot becomes 5.0, and toLong truncates
        // a Double 5.9 to 5.
        return o == null ? null : Double.valueOf(((Number) o).doubleValue());
    }

    private static Long toLong(Object o) {
        return o == null ? null : Long.valueOf(((Number) o).longValue());
    }
}
