// Stand-in for the Compose runtime's updateChangedFlags: turns a caller's changed flags into the flags a restarted call passes on.
package unnamed;

public final class ChangedFlags {
    private static final int LOW_BITS = 0x12492492;
    private static final int HIGH_BITS = LOW_BITS << 1;
    private static final int OTHER_BITS = ~(LOW_BITS | HIGH_BITS);

    private ChangedFlags() {
    }

    /**
     * Each 3-bit parameter field's "different" bit becomes "same" (a restart reuses the stored
     * arguments); bit 0 (force) and the static bit pass through.
     */
    public static int update(int flags) {
        int low = flags & LOW_BITS;
        int high = flags & HIGH_BITS;
        return (flags & OTHER_BITS) | (low | (high >> 1)) | ((low << 1) & high);
    }
}
