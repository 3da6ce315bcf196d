// Stand-in for a renamed holder of the platform level the insets setup reads (a is Build.VERSION.SDK_INT).
package unnamed;

public final class ul5 {
    private ul5() {
    }

    public static final int a = android.os.Build.VERSION.SDK_INT;
}
