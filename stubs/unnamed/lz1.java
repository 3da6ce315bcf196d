// Stand-in for kotlinx.serialization's Json.Default (renamed): the Json with default settings.
package unnamed;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonConfiguration;

/**
 * Builds its settings from the library's Json.Default configuration and shares its serializers
 * module.
 */
public final class lz1 extends g02 {
    public static final lz1 d = new lz1();

    private lz1() {
        super(defaults(), Json.Default.getSerializersModule());
    }

    private static tz1 defaults() {
        JsonConfiguration c = Json.Default.getConfiguration();
        return new tz1(c.getEncodeDefaults(), c.getIgnoreUnknownKeys(), c.isLenient(), c.getAllowStructuredMapKeys(),
                c.getPrettyPrint(), c.getExplicitNulls(), c.getPrettyPrintIndent(), c.getCoerceInputValues(),
                c.getUseArrayPolymorphism(), c.getClassDiscriminator(), c.getAllowSpecialFloatingPointValues(),
                c.getUseAlternativeNames(), c.getNamingStrategy());
    }
}
