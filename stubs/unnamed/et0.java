// Stand-in for Compose's DeleteSurroundingTextCommand (renamed): lengths before and after the cursor; only the members the app calls.
package unnamed;

public final class et0 {

    public final int lengthBefore;
    public final int lengthAfter;

    public et0(int lengthBefore, int lengthAfter) {
        this.lengthBefore = lengthBefore;
        this.lengthAfter = lengthAfter;
    }
}
