// Stand-in for the lazy initializers of Ktor's partial-content bodies (by kind); kind 1 builds a multi-range
// body's headers: the original's, without Content-Type and Content-Length, plus Accept-Ranges: bytes.
package unnamed;

import io.ktor.http.HeadersBuilder;
import io.ktor.http.HttpHeaders;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function0;

public final class BodyInitializer implements Function0<Object> {
    public final PartSource source;
    public final Object owner;
    public final byte kind;

    public BodyInitializer(PartSource source, Object owner, byte kind) {
        this.source = source;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 1) {
            HeadersBuilder builder = new HeadersBuilder(8);
            for (Map.Entry<String, List<String>> entry : source.getHeaders().entries()) {
                String name = entry.getKey();
                if (!name.equalsIgnoreCase(HttpHeaders.INSTANCE.getContentType())
                        && !name.equalsIgnoreCase(HttpHeaders.INSTANCE.getContentLength())) {
                    builder.appendAll(name, entry.getValue());
                }
            }
            builder.set(HttpHeaders.INSTANCE.getAcceptRanges(), "bytes");
            return new BodyContent(builder.build());
        }
        // Only kind 1 is built; every other kind throws here, where each Ktor partial-content body
        // builds its headers.
        throw new IllegalStateException("BodyInitializer kind " + kind);
    }
}
