// Stand-in for kotlin-reflect's StandardNames (renamed): the enum members' names and kotlin.Result's name.
package unnamed;

public final class iy4 {
    public static final b83 a = b83.e("values");
    public static final b83 b = b83.e("entries");
    public static final b83 c = b83.e("valueOf");
    /** RESULT_FQ_NAME. */
    public static final String h = "kotlin.Result";

    private iy4() {
    }
}
