// Stand-in for kotlinx.serialization's Json instance (renamed JsonImpl); the real Json does the work.
package unnamed;

import kotlin.Unit;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.modules.SerializersModule;

public class g02 extends JsonCodec {
    public final tz1 a;
    public final Object b;

    public g02(tz1 options, Object module) {
        super(build(options, module));
        this.a = options;
        this.b = module;
    }

    private static Json build(tz1 o, Object module) {
        return JsonKt.Json(Json.Default, (JsonBuilder builder) -> {
            builder.setEncodeDefaults(o.a);
            builder.setIgnoreUnknownKeys(o.b);
            builder.setLenient(o.c);
            builder.setAllowStructuredMapKeys(o.d);
            builder.setPrettyPrint(o.e);
            builder.setExplicitNulls(o.f);
            if (o.e) {
                builder.setPrettyPrintIndent(o.g);
            }
            builder.setCoerceInputValues(o.h);
            builder.setUseArrayPolymorphism(o.i);
            builder.setClassDiscriminator(o.j);
            builder.setAllowSpecialFloatingPointValues(o.k);
            builder.setUseAlternativeNames(o.l);
            if (module instanceof SerializersModule) {
                builder.setSerializersModule((SerializersModule) module);
            }
            return Unit.INSTANCE;
        });
    }

    /** encodeToString */
    public final String b(SerializationStrategy serializer, Object value) {
        return json.encodeToString(serializer, value);
    }
}
