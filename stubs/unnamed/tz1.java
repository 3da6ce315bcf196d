// Stand-in for kotlinx.serialization's JsonConfiguration (renamed): the settings of one Json instance.
package unnamed;

public final class tz1 {
    public final boolean a;
    public final boolean b;
    public final boolean c;
    public final boolean d;
    public final boolean e;
    public final boolean f;
    public final String g;
    public final boolean h;
    public final boolean i;
    public final String j;
    public final boolean k;
    public final boolean l;
    public final Object m;

    /** encodeDefaults, ignoreUnknownKeys, isLenient, allowStructuredMapKeys, prettyPrint, explicitNulls,
     * prettyPrintIndent, coerceInputValues, useArrayPolymorphism, classDiscriminator,
     * allowSpecialFloatingPointValues, useAlternativeNames, namingStrategy. */
    public tz1(boolean a, boolean b, boolean c, boolean d, boolean e, boolean f, String g, boolean h, boolean i, String j, boolean k, boolean l, Object m) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
    }
}
