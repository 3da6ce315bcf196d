// Stand-in for the Kotlin standard library's progression helper getProgressionLastElement.
package unnamed;

public final class Progressions {
    private Progressions() {
    }

    /** The last value of start, start + step, ... that does not pass end (step > 0). */
    public static int lastElement(int start, int end, int step) {
        return start >= end ? end : end - Math.floorMod(end - start, step);
    }
}
