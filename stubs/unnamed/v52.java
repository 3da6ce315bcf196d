// Stand-in for kotlin.reflect.KTypeProjection (renamed): the variance (a; null for a star) and the type (b).
package unnamed;

public final class v52 {
    public final z52 a;
    public final p52 b;

    public v52(p52 type, z52 variance) {
        this.a = variance;
        this.b = type;
    }
}
