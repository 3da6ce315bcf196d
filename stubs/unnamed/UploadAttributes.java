// Stand-in for Ktor's call attribute keys of request receiving (the form field limit of multipart bodies).
package unnamed;

import io.ktor.util.AttributeKey;
import java.lang.reflect.Field;

public final class UploadAttributes {
    /** Ktor's own key behind call.formFieldLimit, so a limit put here is the one multipart reading uses. */
    public static final AttributeKey<Long> FORM_FIELD_LIMIT = formFieldLimitKey();

    private UploadAttributes() {
    }

    @SuppressWarnings("unchecked")
    private static AttributeKey<Long> formFieldLimitKey() {
        try {
            Field field = io.ktor.server.request.ApplicationReceiveFunctionsKt.class.getDeclaredField("FORM_FIELD_LIMIT");
            field.setAccessible(true);
            return (AttributeKey<Long>) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Ktor form field limit key not found", e);
        }
    }
}
