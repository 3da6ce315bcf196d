/*
 * Immutable value record for one plate of a model file. It has value equality over all ten fields,
 * a matching 31-based hashCode and a field-by-field toString. copy keeps the identifying and
 * measured fields of a source and replaces glbState and extraJson, plus glbPath unless the mask
 * keeps it. The JSON-named fields are held as raw strings and never parsed here.
 */
package unnamed;

public final class PlateEntity {
    public final long modelFileId;
    public final int index;
    public final String thumbnailPath;
    public final String glbPath;
    /**
     * estTimeS and weightG are boxed, so null stands for an absent value and takes part in equals
     * and hashCode as null.
     */
    public final Long estTimeS;
    public final String filamentsJson;
    public final Double weightG;
    public final String objectsJson;
    public final String glbState;
    public final String extraJson;

    public PlateEntity(long modelFileId, int index, String thumbnailPath, String glbPath, Long estTimeS, String filamentsJson, Double weightG, String objectsJson, String glbState, String extraJson) {
        super();
        this.modelFileId = modelFileId;
        this.index = index;
        this.thumbnailPath = thumbnailPath;
        this.glbPath = glbPath;
        this.estTimeS = estTimeS;
        this.filamentsJson = filamentsJson;
        this.weightG = weightG;
        this.objectsJson = objectsJson;
        this.glbState = glbState;
        this.extraJson = extraJson;
    }

    // bit 8 of mask keeps the source's glbPath
    public static PlateEntity copy(PlateEntity source, String glbPathOverride, String glbState, String extraJson, int mask) {
        String glbPath;
        long modelFileId = source.modelFileId;
        int plate = source.index;
        String thumbnailPath = source.thumbnailPath;
        // Example: mask 8 keeps source.glbPath and ignores glbPathOverride, while mask 0 takes the
        // override even when it is null.
        if ((mask & 8) != 0) {
            glbPath = source.glbPath;
        } else {
            glbPath = glbPathOverride;
        }
        // glbState and extraJson always come from the arguments, whatever the mask. All other
        // fields come from source.
        return new PlateEntity(modelFileId, plate, thumbnailPath, glbPath, source.estTimeS, source.filamentsJson, source.weightG, source.objectsJson, glbState, extraJson);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PlateEntity)) {
            return false;
        }
        PlateEntity other = (PlateEntity) o;
        // The primitive fields are compared first. The nullable fields then go through
        // Closeables.areEqual so that two nulls count as equal.
        if (this.modelFileId != other.modelFileId) {
            return false;
        }
        if (this.index != other.index) {
            return false;
        }
        if (!Closeables.areEqual(this.thumbnailPath, other.thumbnailPath)) {
            return false;
        }
        if (!Closeables.areEqual(this.glbPath, other.glbPath)) {
            return false;
        }
        if (!Closeables.areEqual(this.estTimeS, other.estTimeS)) {
            return false;
        }
        if (!Closeables.areEqual(this.filamentsJson, other.filamentsJson)) {
            return false;
        }
        if (!Closeables.areEqual(this.weightG, other.weightG)) {
            return false;
        }
        if (!Closeables.areEqual(this.objectsJson, other.objectsJson)) {
            return false;
        }
        if (!Closeables.areEqual(this.glbState, other.glbState)) {
            return false;
        }
        if (!Closeables.areEqual(this.extraJson, other.extraJson)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i3;
        int result = Long.hashCode(this.modelFileId) * 31;
        result = HashMix.mix(this.index, result, 31);
        // Each null field adds 0. Each step adds the field's hash to the running total and
        // multiplies by 31, so equal records always hash alike.
        if (this.thumbnailPath == null) {
            i3 = 0;
        } else {
            i3 = this.thumbnailPath.hashCode();
        }
        result = (i3 + result) * 31;
        if (this.glbPath == null) {
            i3 = 0;
        } else {
            i3 = this.glbPath.hashCode();
        }
        result = (i3 + result) * 31;
        if (this.estTimeS == null) {
            i3 = 0;
        } else {
            i3 = this.estTimeS.hashCode();
        }
        result = (i3 + result) * 31;
        if (this.filamentsJson == null) {
            i3 = 0;
        } else {
            i3 = this.filamentsJson.hashCode();
        }
        result = (i3 + result) * 31;
        if (this.weightG == null) {
            i3 = 0;
        } else {
            i3 = this.weightG.hashCode();
        }
        result = (i3 + result) * 31;
        if (this.objectsJson == null) {
            i3 = 0;
        } else {
            i3 = this.objectsJson.hashCode();
        }
        result = (i3 + result) * 31;
        if (this.glbState == null) {
            i3 = 0;
        } else {
            i3 = this.glbState.hashCode();
        }
        result = (i3 + result) * 31;
        if (this.extraJson == null) {
            i3 = 0;
        } else {
            i3 = this.extraJson.hashCode();
        }
        // The last field is added without a further multiply by 31.
        return result + i3;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("PlateEntity(modelFileId=");
        builder.append(this.modelFileId);
        builder.append(", index=");
        builder.append(this.index);
        // Null values print as "null". The output reads like PlateEntity(modelFileId=5, index=1,
        // thumbnailPath=..., ...).
        StringConcat.appendPairs(builder, ", thumbnailPath=", this.thumbnailPath, ", glbPath=", this.glbPath);
        builder.append(", estTimeS=");
        builder.append(this.estTimeS);
        builder.append(", filamentsJson=");
        builder.append(this.filamentsJson);
        builder.append(", weightG=");
        builder.append(this.weightG);
        builder.append(", objectsJson=");
        builder.append(this.objectsJson);
        StringConcat.appendPairs(builder, ", glbState=", this.glbState, ", extraJson=", this.extraJson);
        return builder.append(")").toString();
    }
}
