// Stand-in for kotlin-reflect's DescriptorVisibilities (renamed): e is PUBLIC.
package unnamed;

public final class dw0 {
    public static final cw0 e = new cw0("public");

    private dw0() {
    }
}
