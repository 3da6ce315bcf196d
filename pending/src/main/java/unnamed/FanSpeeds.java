package unnamed;

/** A printer's fan speeds in percent: part cooling, auxiliary, airduct (fan 3), chamber and heatbreak. */
public final class FanSpeeds {
    public final Integer cooling;
    public final Integer auxiliary;
    public final Integer airduct;
    public final Integer chamber;
    public final Integer heatbreak;

    public FanSpeeds(Integer cooling, Integer auxiliary, Integer airduct, Integer chamber, Integer heatbreak) {
        this.cooling = cooling;
        this.auxiliary = auxiliary;
        this.airduct = airduct;
        this.chamber = chamber;
        this.heatbreak = heatbreak;
    }

    /** Without the airduct value; set bits in mask (0 cooling, 1 auxiliary, 3 chamber, 4 heatbreak) leave a speed null. */
    public FanSpeeds(Integer cooling, Integer auxiliary, Integer chamber, Integer heatbreak, int mask) {
        this((mask & 1) != 0 ? null : cooling, (mask & 2) != 0 ? null : auxiliary, null,
                (mask & 8) != 0 ? null : chamber, (mask & 16) != 0 ? null : heatbreak);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof FanSpeeds)) {
            return false;
        }
        FanSpeeds o = (FanSpeeds) other;
        return java.util.Objects.equals(cooling, o.cooling) && java.util.Objects.equals(auxiliary, o.auxiliary)
                && java.util.Objects.equals(airduct, o.airduct) && java.util.Objects.equals(chamber, o.chamber)
                && java.util.Objects.equals(heatbreak, o.heatbreak);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(cooling, auxiliary, airduct, chamber, heatbreak);
    }
}
