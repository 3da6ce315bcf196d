/*
 * Immutable, serializable record of one slot with value-based equals, hashCode and toString over
 * all 17 fields. The full constructor stores values as given. The bit-mask constructor is for
 * deserialization: it requires the first six fields and fills absent optional ones with defaults.
 * copy changes only active, joinedKey forms an identity string for a present slot, and remainGrams
 * derives the grams left.
 */
package unnamed;

import java.util.List;

@SerializableType
public final class SlotState {
    /**
     * Static fields initialize in textual order, so Companion exists before the static block below
     * fills childSerializers.
     */
    public static final SlotStateCompanion Companion = new SlotStateCompanion();
    // Lazily built serializers, indexed by field position.
    public static final LazyValue[] childSerializers;

    public final String key;
    public final SlotKind kind;
    public final Integer amsIndex;
    public final int slotIndex;
    public final String label;
    public final boolean present;
    public final String material;
    public final String subBrand;
    public final String colorHex;
    /**
     * Raw List; the deserializing constructor defaults it to an empty list.
     */
    public final List colors;
    public final String presetId;
    public final String trayUuid;
    public final String tagUid;
    /**
     * Optional numbers use boxed types so null means unknown; remainGrams treats null as missing.
     */
    public final Double diameterMm;
    public final Double nominalG;
    public final Integer remainPct;
    public final boolean active;

    static {
        // Only index 1 (kind) and index 9 (colors) get lazily created serializers; the other 15
        // entries are null, one per field in declaration order.
        TaggedSupplier kindSerializer = new TaggedSupplier((byte) 25);
        LazyMode mode = LazyMode.PUBLICATION;
        childSerializers = new LazyValue[]{null, LazyFactory.create(mode, kindSerializer), null, null, null, null, null,
                null, null, LazyFactory.create(mode, new TaggedSupplier((byte) 26)), null, null, null, null, null, null,
                null};
    }

    /**
     * No argument is checked here; a null key or kind later makes hashCode throw
     * NullPointerException.
     */
    public SlotState(String key, SlotKind kind, Integer amsIndex, int slotIndex, String label, boolean present, String material, String subBrand, String colorHex, List colors, String presetId, String trayUuid, String tagUid, Double diameterMm, Double nominalG, Integer remainPct, boolean active) {
        this.key = key;
        this.kind = kind;
        this.amsIndex = amsIndex;
        this.slotIndex = slotIndex;
        this.label = label;
        this.present = present;
        this.material = material;
        this.subBrand = subBrand;
        this.colorHex = colorHex;
        this.colors = colors;
        this.presetId = presetId;
        this.trayUuid = trayUuid;
        this.tagUid = tagUid;
        this.diameterMm = diameterMm;
        this.nominalG = nominalG;
        this.remainPct = remainPct;
        this.active = active;
    }

    // Deserialization constructor: the bits of seen mark which fields were present.
    public SlotState(int seen, String key, SlotKind kind, Integer amsIndex, int slotIndex, String label, boolean present, String material, String subBrand, String colorHex, List colors, String presetId, String trayUuid, String tagUid, Double diameterMm, Double nominalG, Integer remainPct, boolean active) {
        // Bits 0 to 5 (mask 63) mark key, kind, amsIndex, slotIndex, label and present, all
        // required; e.g. seen 0x3F | 0x200 passes and keeps only colors among the optional fields.
        if (63 != (seen & 63)) {
            MissingFields.fail(seen, 63, SlotStateSerializer.INSTANCE.descriptor());
            // throw null raises NullPointerException should fail return normally, so no object is
            // built with missing required fields.
            throw null;
        } else {
            this.key = key;
            this.kind = kind;
            this.amsIndex = amsIndex;
            this.slotIndex = slotIndex;
            this.label = label;
            this.present = present;
            // Bits 6 to 16 follow field order from material to active; a clear bit replaces the
            // passed argument with null, an empty list for colors, or false for active.
            if ((seen & 64) == 0) {
                this.material = null;
            } else {
                this.material = material;
            }

            if ((seen & 128) == 0) {
                this.subBrand = null;
            } else {
                this.subBrand = subBrand;
            }

            if ((seen & 256) == 0) {
                this.colorHex = null;
            } else {
                this.colorHex = colorHex;
            }

            // Absent colors become the shared EmptyItemList instance, never null.
            if ((seen & 512) == 0) {
                this.colors = EmptyItemList.INSTANCE;
            } else {
                this.colors = (List)colors;
            }

            if ((seen & 1024) == 0) {
                this.presetId = null;
            } else {
                this.presetId = presetId;
            }

            if ((seen & 2048) == 0) {
                this.trayUuid = null;
            } else {
                this.trayUuid = trayUuid;
            }

            if ((seen & 4096) == 0) {
                this.tagUid = null;
            } else {
                this.tagUid = tagUid;
            }

            if ((seen & 8192) == 0) {
                this.diameterMm = null;
            } else {
                this.diameterMm = diameterMm;
            }

            if ((seen & 16384) == 0) {
                this.nominalG = null;
            } else {
                this.nominalG = nominalG;
            }

            if ((seen & 32768) == 0) {
                this.remainPct = null;
            } else {
                this.remainPct = remainPct;
            }

            if ((seen & 65536) == 0) {
                this.active = false;
            } else {
                this.active = active;
            }

        }
    }

    /**
     * Copies every field from source but takes active from the argument; a null source throws on
     * the first read.
     */
    public static SlotState copy(SlotState source, boolean active) {
        String key = source.key;
        SlotKind kind = source.kind;
        Integer amsIndex = source.amsIndex;
        int slotIndex = source.slotIndex;
        String label = source.label;
        boolean present = source.present;
        String material = source.material;
        String subBrand = source.subBrand;
        String colorHex = source.colorHex;
        List colors = source.colors;
        String presetId = source.presetId;
        String trayUuid = source.trayUuid;
        String tagUid = source.tagUid;
        Double diameterMm = source.diameterMm;
        Double nominalG = source.nominalG;
        Integer remainPct = source.remainPct;
        // These reads throw NullPointerException when key, kind, label or colors is null, before
        // any object is built.
        key.getClass();
        kind.getClass();
        label.getClass();
        colors.getClass();
        return new SlotState(key, kind, amsIndex, slotIndex, label, present, material, subBrand, colorHex, colors, presetId, trayUuid, tagUid, diameterMm, nominalG, remainPct, active);
    }

    /**
     * Returns null for a slot that is not present. Otherwise the id part is trayUuid, else tagUid,
     * else empty, and missing material or colorHex become empty; e.g. trayUuid null, tagUid T1,
     * material PLA, colorHex null gives the parts T1, PLA and an empty string joined with |.
     */
    public final String joinedKey() {
        if (!this.present) {
            return null;
        } else {
            String trayUuid = this.trayUuid;
            String idPart;
            if (trayUuid == null) {
                idPart = this.tagUid;
                if (idPart == null) {
                    idPart = "";
                }
            } else {
                idPart = trayUuid;
            }

            String materialPart = this.material;
            if (materialPart == null) {
                materialPart = "";
            }

            String colorPart = this.colorHex;
            if (colorPart == null) {
                colorPart = "";
            }

            // The three parts are joined in the fixed order id, material, color.
            return IterableText.joinItems(ArrayLists.of(new String[]{idPart, materialPart, colorPart}), "|", null, null, null, 62);
        }
    }

    /**
     * Compares all 17 fields in declaration order and stops at the first difference; kind is
     * compared by reference, the rest null-tolerantly through areEqual.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SlotState)) {
            return false;
        } else {
            SlotState slot = (SlotState)other;
            if (!SharedOps.areEqual(this.key, slot.key)) {
                return false;
            } else if (this.kind != slot.kind) {
                return false;
            } else if (!SharedOps.areEqual(this.amsIndex, slot.amsIndex)) {
                return false;
            } else if (this.slotIndex != slot.slotIndex) {
                return false;
            } else if (!SharedOps.areEqual(this.label, slot.label)) {
                return false;
            } else if (this.present != slot.present) {
                return false;
            } else if (!SharedOps.areEqual(this.material, slot.material)) {
                return false;
            } else if (!SharedOps.areEqual(this.subBrand, slot.subBrand)) {
                return false;
            } else if (!SharedOps.areEqual(this.colorHex, slot.colorHex)) {
                return false;
            } else if (!SharedOps.areEqual(this.colors, slot.colors)) {
                return false;
            } else if (!SharedOps.areEqual(this.presetId, slot.presetId)) {
                return false;
            } else if (!SharedOps.areEqual(this.trayUuid, slot.trayUuid)) {
                return false;
            } else if (!SharedOps.areEqual(this.tagUid, slot.tagUid)) {
                return false;
            } else if (!SharedOps.areEqual(this.diameterMm, slot.diameterMm)) {
                return false;
            } else if (!SharedOps.areEqual(this.nominalG, slot.nominalG)) {
                return false;
            } else if (!SharedOps.areEqual(this.remainPct, slot.remainPct)) {
                return false;
            } else {
                return this.active == slot.active;
            }
        }
    }

    /**
     * Folds the fields in declaration order as hash = (hash + field) * 31, with null nullable
     * fields contributing 0 and active added last without a final multiply.
     */
    @Override
    public final int hashCode() {
        // key and kind are dereferenced directly, so they must be non-null.
        int hash = this.key.hashCode() * 31;
        hash = (this.kind.hashCode() + hash) * 31;
        Integer amsIndex = this.amsIndex;
        hash = (hash + (amsIndex == null ? 0 : amsIndex.hashCode())) * 31;
        // slotIndex, label and present are folded through the DataClassSupport helpers, with 31
        // passed as the multiplier.
        hash = DataClassSupport.hashBoolean(DataClassSupport.hashString(DataClassSupport.hashInt(this.slotIndex, hash, 31), 31, this.label), 31, this.present);
        String material = this.material;
        hash = (hash + (material == null ? 0 : material.hashCode())) * 31;
        String subBrand = this.subBrand;
        hash = (hash + (subBrand == null ? 0 : subBrand.hashCode())) * 31;
        String colorHex = this.colorHex;
        hash = (hash + (colorHex == null ? 0 : colorHex.hashCode())) * 31;
        hash = DataClassSupport.hashObject(this.colors, hash, 31);
        String presetId = this.presetId;
        hash = (hash + (presetId == null ? 0 : presetId.hashCode())) * 31;
        String trayUuid = this.trayUuid;
        hash = (hash + (trayUuid == null ? 0 : trayUuid.hashCode())) * 31;
        String tagUid = this.tagUid;
        hash = (hash + (tagUid == null ? 0 : tagUid.hashCode())) * 31;
        Double diameterMm = this.diameterMm;
        hash = (hash + (diameterMm == null ? 0 : diameterMm.hashCode())) * 31;
        Double nominalG = this.nominalG;
        hash = (hash + (nominalG == null ? 0 : nominalG.hashCode())) * 31;
        Integer remainPct = this.remainPct;
        hash = (hash + (remainPct == null ? 0 : remainPct.hashCode())) * 31;
        // Boolean.hashCode yields 1231 for true and 1237 for false.
        return Boolean.hashCode(this.active) + hash;
    }

    /**
     * Lists every field in declaration order as name=value inside SlotState(...).
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("SlotState(key=");
        builder.append(this.key);
        builder.append(", kind=");
        builder.append(this.kind);
        builder.append(", amsIndex=");
        builder.append(this.amsIndex);
        builder.append(", slotIndex=");
        builder.append(this.slotIndex);
        builder.append(", label=");
        builder.append(this.label);
        builder.append(", present=");
        builder.append(this.present);
        builder.append(", material=");
        builder.append(this.material);
        builder.append(", subBrand=");
        builder.append(this.subBrand);
        builder.append(", colorHex=");
        builder.append(this.colorHex);
        builder.append(", colors=");
        builder.append(this.colors);
        builder.append(", presetId=");
        builder.append(this.presetId);
        builder.append(", trayUuid=");
        builder.append(this.trayUuid);
        builder.append(", tagUid=");
        builder.append(this.tagUid);
        builder.append(", diameterMm=");
        builder.append(this.diameterMm);
        builder.append(", nominalG=");
        builder.append(this.nominalG);
        builder.append(", remainPct=");
        builder.append(this.remainPct);
        builder.append(", active=");
        builder.append(this.active);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Grams left on the spool: the nominal weight scaled by the remaining percentage, or null when
     * either is unknown.
     */
    public final Double remainGrams() {
        // Both parts must be present; a remainPct of 0 gives 0.0, not null.
        if (nominalG == null || remainPct == null) {
            return null;
        }
        // E.g. nominalG 1000.0 and remainPct 25 give 1000.0 * 25 / 100.0 = 250.0.
        return nominalG * remainPct / 100.0;
    }
}
