// Stand-in for kotlinx.serialization's JsonBuilder (renamed): the mutable settings a Json { } block changes.
package unnamed;

/**
 * Every field starts false or null, while JsonBuilder copies its starting values from a Json.
 */
public final class rz1 {
    /** encodeDefaults */
    public boolean a;
    /** explicitNulls */
    public boolean b;
    /** ignoreUnknownKeys */
    public boolean c;
    /** isLenient */
    public boolean d;
    /** prettyPrint */
    public boolean e;
    /** prettyPrintIndent */
    public String f;
    /** coerceInputValues */
    public boolean g;
    /** allowSpecialFloatingPointValues */
    public boolean h;
    /** classDiscriminator */
    public String i;
    /** useArrayPolymorphism */
    public boolean j;
    /** allowStructuredMapKeys */
    public boolean k;
    /** serializersModule */
    public Object l;
    /** useAlternativeNames */
    public boolean m;
    /** namingStrategy */
    public Object n;
}
