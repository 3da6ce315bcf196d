// Stand-in for kotlin.Unit under its renamed name (the one value a); only the members the app calls.
package unnamed;

public final class gh5 {

    public static final gh5 a = new gh5();

    private gh5() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
