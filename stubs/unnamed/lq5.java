// Stand-in for kotlinx.serialization's Json { } builder function (renamed).
package unnamed;

public final class lq5 {
    private lq5() {
    }

    /** Json(from = Json.Default, builderAction) */
    public static g02 d(Callback2 configure) {
        return AppHelpers.buildJson(configure);
    }
}
