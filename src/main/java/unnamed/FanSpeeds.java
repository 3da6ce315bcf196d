/*
 * Holds five nullable fan percentages and compares them by value. Two FanSpeeds are equal when
 * every speed matches, nulls included, and hashCode uses the same five fields.
 */
package unnamed;

/** A printer's fan speeds in percent: part cooling, auxiliary, right auxiliary (airduct, fan 3), chamber and heatbreak. */
public final class FanSpeeds {
    public final Integer partPct;
    public final Integer auxPct;
    public final Integer auxRightPct;
    public final Integer chamberPct;
    public final Integer heatbreakPct;

    public FanSpeeds(Integer partPct, Integer auxPct, Integer auxRightPct, Integer chamberPct, Integer heatbreakPct) {
        this.partPct = partPct;
        this.auxPct = auxPct;
        this.auxRightPct = auxRightPct;
        this.chamberPct = chamberPct;
        this.heatbreakPct = heatbreakPct;
    }

    /** Without the auxRightPct value; set bits in mask (0 partPct, 1 auxPct, 3 chamberPct, 4 heatbreakPct) leave a speed null. */
    public FanSpeeds(Integer partPct, Integer auxPct, Integer chamberPct, Integer heatbreakPct, int mask) {
        // Bit 2 (value 4) is unused because auxRightPct is always null here; mask 3 nulls both
        // partPct and auxPct.
        this((mask & 1) != 0 ? null : partPct, (mask & 2) != 0 ? null : auxPct, null,
                (mask & 8) != 0 ? null : chamberPct, (mask & 16) != 0 ? null : heatbreakPct);
    }

    @Override
    public boolean equals(Object other) {
        // A null other fails instanceof and so gives false.
        if (!(other instanceof FanSpeeds)) {
            return false;
        }
        FanSpeeds o = (FanSpeeds) other;
        // Objects.equals counts two nulls as equal, so unknown speeds match each other.
        return java.util.Objects.equals(partPct, o.partPct) && java.util.Objects.equals(auxPct, o.auxPct)
                && java.util.Objects.equals(auxRightPct, o.auxRightPct) && java.util.Objects.equals(chamberPct, o.chamberPct)
                && java.util.Objects.equals(heatbreakPct, o.heatbreakPct);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields equals compares, so equal objects share a hash.
        return java.util.Objects.hash(partPct, auxPct, auxRightPct, chamberPct, heatbreakPct);
    }
}
