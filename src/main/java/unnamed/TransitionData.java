/*
 * An immutable value holding fade and size-change specs, a hold flag and a map of effects, with
 * equality and hash computed over those four.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TransitionData {
    public final FadeSpec fade;
    public final ChangeSizeSpec changeSize;
    public final boolean hold;
    public final Map effectsMap;

    public TransitionData(FadeSpec fade, ChangeSizeSpec changeSize, boolean hold, Map effectsMap) {
        this.fade = fade;
        this.changeSize = changeSize;
        this.hold = hold;
        this.effectsMap = effectsMap;
    }

    public TransitionData(FadeSpec fade, ChangeSizeSpec changeSize, LinkedHashMap effectsMap, int flags) {
        // Flag bit 1 drops fade, bit 4 drops changeSize, bit 32 makes hold false, and bit 64
        // replaces the map with Align.EMPTY. For example, flags 5 keeps only the map, with hold
        // true.
        this((flags & 1) != 0 ? null : fade, (flags & 4) != 0 ? null : changeSize, (flags & 32) == 0, (flags & 64) != 0 ? Align.EMPTY : effectsMap);
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TransitionData)) return false;
        TransitionData transitionData = (TransitionData) other;
        if (!Equality.areEqual(this.fade, transitionData.fade)) return false;
        if (!Equality.areEqual(this.changeSize, transitionData.changeSize)) return false;
        if (this.hold != transitionData.hold) return false;
        if (!Equality.areEqual(this.effectsMap, transitionData.effectsMap)) return false;
        return true;
    }

    public final int hashCode() {
        int i = 0;
        FadeSpec fadeSpec = this.fade;
        // The fade hash, or 0 for null, is multiplied by 31 twice and the changeSize hash is
        // added. The sum is multiplied by 31 three more times, then combined with hold, and the
        // map's hash is added.
        int hashCode = (fadeSpec == null ? 0 : fadeSpec.hashCode()) * 31 * 31;
        ChangeSizeSpec changeSizeSpec = this.changeSize;
        if (changeSizeSpec != null) {
            i = changeSizeSpec.hashCode();
        }
        // slide, scale and veil are always null and contribute no hash
        return this.effectsMap.hashCode() + StringFormat.combineHash(((hashCode + i) * 31) * 31 * 31, 31, this.hold);
    }

    public final String toString() {
        // The text lists slide, scale and veil as null alongside the real fields.
        return "TransitionData(fade=" + this.fade + ", slide=null, changeSize=" + this.changeSize + ", scale=null, veil=null, hold=" + this.hold + ", effectsMap=" + this.effectsMap + ")";
    }
}
