// Stand-in for Ktor's routing Route as the app's route table builds on it (io.ktor.server.routing.Route does the work).
package unnamed;

import android.database.Cursor;
import io.ktor.http.ContentType;
import io.ktor.http.HttpStatusCode;
import io.ktor.http.content.OutgoingContent;
import io.ktor.server.application.ApplicationCall;
import io.ktor.server.response.ApplicationResponseFunctionsKt;
import io.ktor.server.routing.Route;
import io.ktor.server.routing.RoutingContext;
import io.ktor.util.reflect.TypeInfo;
import io.ktor.utils.io.jvm.javaio.BlockingKt;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.coroutines.Continuation;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;

/** A route of the server's routing tree; children are created through Ktor's own builder. */
public class RouteBuilder {
    public final Route route;

    public RouteBuilder(Route route) {
        this.route = route;
    }

    /** The child route that matches only the selector's method. */
    public final RouteNode method(MethodSelector selector) {
        // Ktor's Route.method takes a build block and runs it on the child, while this one returns
        // the child for the caller to build on.
        return new RouteNode(route.createChild(selector.selector));
    }

    public final RouteNode withSelector(MethodSelector selector) {
        return method(selector);
    }

    public final void handle(Object handler) {
        route.handle(handlerOf(handler));
    }

    /**
     * A handler is a suspend function of the routing context (a Function2 with its continuation),
     * a renamed suspend lambda of it, or an object whose suspend invoke takes the routing context.
     */
    @SuppressWarnings("unchecked")
    public static Function2<RoutingContext, Continuation<? super kotlin.Unit>, Object> handlerOf(Object handler) {
        if (handler instanceof Function2) {
            return (Function2<RoutingContext, Continuation<? super kotlin.Unit>, Object>) handler;
        }
        for (Method m : handler.getClass().getMethods()) {
            Class<?>[] types = m.getParameterTypes();
            if (m.getName().equals("invoke") && types.length == 2 && types[1] == Continuation.class
                    && types[0].isAssignableFrom(RoutingContext.class)) {
                return (context, continuation) -> {
                    try {
                        return m.invoke(handler, context, continuation);
                    } catch (InvocationTargetException e) {
                        throw CallHandler.rethrow(e.getCause());
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                };
            }
        }
        if (handler instanceof CoroutineBlock) {
            return ContinuationSink.body(handler);
        }
        if (handler instanceof qh1) {
            return (context, continuation) -> ((qh1) handler).B(context, ContinuationSink.of(continuation));
        }
        throw new IllegalArgumentException("Kein Routen-Handler: " + handler.getClass().getName());
    }

    /** What a handler answers: status, content type and a text, byte or streamed body, or a redirect. */
    public static final class Reply {
        public int status = 200;
        public String contentType = "application/json; charset=UTF-8";
        public String text;
        public byte[] bytes;
        public OutgoingContent content;
        public String redirect;
        public final ArrayList<String[]> headers = new ArrayList<>();

        public static Reply json(int status, Object value) {
            Reply r = new Reply();
            r.status = status;
            r.text = CallHandler.toJson(value).toString();
            return r;
        }

        public static Reply text(int status, String contentType, String text) {
            Reply r = new Reply();
            r.status = status;
            r.contentType = contentType;
            r.text = text;
            return r;
        }

        public Reply header(String name, String value) {
            headers.add(new String[] {name, value});
            return this;
        }

        Object send(ApplicationCall call, Continuation<? super kotlin.Unit> continuation) {
            for (String[] h : headers) {
                // Passing false skips the check Ktor's own call.response.header makes, which
                // throws UnsafeHeaderException for headers the engine sets itself, such as
                // Content-Type or Content-Length.
                call.getResponse().getHeaders().append(h[0], h[1], false);
            }
            if (redirect != null) {
                return ApplicationResponseFunctionsKt.respondRedirect(call, redirect, false, continuation);
            }
            HttpStatusCode code = HttpStatusCode.Companion.fromValue(status);
            if (content != null) {
                TypeInfo type = new TypeInfo(JvmClassMappingKt.getKotlinClass(OutgoingContent.class), null);
                return ApplicationResponseFunctionsKt.respond(call, code, content, type, continuation);
            }
            ContentType type = ContentType.Companion.parse(contentType);
            if (bytes != null) {
                return ApplicationResponseFunctionsKt.respondBytes(call, bytes, type, code, c -> kotlin.Unit.INSTANCE, continuation);
            }
            return ApplicationResponseFunctionsKt.respondText(call, text == null ? "" : text, type, code, c -> kotlin.Unit.INSTANCE, continuation);
        }
    }

    /**
     * A route handler written without suspension: it works out its reply on the calling thread
     * and the reply is then sent through Ktor. An IllegalArgumentException goes to the status
     * pages as a 400.
     */
    public abstract static class CallHandler implements Function2<RoutingContext, Continuation<? super kotlin.Unit>, Object> {
        @Override
        public final Object invoke(RoutingContext context, Continuation<? super kotlin.Unit> continuation) {
            ApplicationCall call = context.getCall();
            Reply reply;
            try {
                reply = reply(call);
            } catch (Exception e) {
                throw rethrow(e);
            }
            return reply.send(call, continuation);
        }

        protected abstract Reply reply(ApplicationCall call) throws Exception;

        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /** The path parameter name as a number; anything else is a 400 with the parameter's name. */
        public static long pathId(ApplicationCall call, String name) {
            String value = call.getParameters().get(name);
            Long id = value == null ? null : IntParser.parseLong(10, value.trim());
            if (id == null) {
                throw new IllegalArgumentException(name + ": keine Zahl");
            }
            return id;
        }

        public static Wrapper2 query(ApplicationCall call) {
            return new Wrapper2(new RequestParams(call.getRequest().getQueryParameters()));
        }

        /** Reads the whole request body; the call's coroutine waits while this thread reads. */
        public static byte[] readBody(ApplicationCall call) throws java.io.IOException {
            try (InputStream in = BlockingKt.toInputStream(call.getRequest().receiveChannel(), null)) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
                return out.toByteArray();
            }
        }

        /** The body as a JSON object; an empty or non-object body is a 400. */
        public static JsonObject readJsonObject(ApplicationCall call) throws java.io.IOException {
            String body = new String(readBody(call), StandardCharsets.UTF_8);
            JsonElement element;
            try {
                element = Json.Default.parseToJsonElement(body);
            } catch (RuntimeException e) {
                throw new IllegalArgumentException("JSON erwartet");
            }
            if (!(element instanceof JsonObject)) {
                throw new IllegalArgumentException("JSON-Objekt erwartet");
            }
            return (JsonObject) element;
        }

        /** Runs a query with its values bound as parameters; each row maps column name to value. */
        @SuppressWarnings("unchecked")
        public static List<Map<String, Object>> rows(RoomDatabase db, String sql, Object... args) {
            return (List<Map<String, Object>>) db.perform(true, false, c -> {
                DatabaseConnection connection = (DatabaseConnection) c;
                ArrayList<Map<String, Object>> result = new ArrayList<>();
                try (QueryStatement st = connection.prepare(sql)) {
                    bind(st, args);
                    while (st.step()) {
                        LinkedHashMap<String, Object> row = new LinkedHashMap<>();
                        for (int i = 0; i < st.getColumnCount(); i++) {
                            Object value;
                            switch (st.getColumnType(i)) {
                                case Cursor.FIELD_TYPE_NULL:
                                    value = null;
                                    break;
                                case Cursor.FIELD_TYPE_INTEGER:
                                    value = st.getLong(i);
                                    break;
                                case Cursor.FIELD_TYPE_FLOAT:
                                    value = st.getDouble(i);
                                    break;
                                case Cursor.FIELD_TYPE_BLOB:
                                    value = st.getBlob(i);
                                    break;
                                default:
                                    value = st.getText(i);
                            }
                            row.put(st.getColumnName(i), value);
                        }
                        result.add(row);
                    }
                }
                return result;
            });
        }

        /** Runs the statements, each with its own values, in one transaction. */
        public static void exec(RoomDatabase db, String sql, Object... args) {
            db.perform(false, true, c -> {
                try (QueryStatement st = ((DatabaseConnection) c).prepare(sql)) {
                    bind(st, args);
                    st.step();
                }
                return kotlin.Unit.INSTANCE;
            });
        }

        static void bind(QueryStatement st, Object[] args) {
            for (int i = 0; i < args.length; i++) {
                Object a = args[i];
                if (a == null) {
                    st.bindNull(i + 1);
                } else if (a instanceof Double || a instanceof Float) {
                    st.bindDouble(i + 1, ((Number) a).doubleValue());
                } else if (a instanceof Number) {
                    st.bindLong(i + 1, ((Number) a).longValue());
                } else if (a instanceof Boolean) {
                    st.bindLong(i + 1, ((Boolean) a) ? 1 : 0);
                } else if (a instanceof byte[]) {
                    st.bindBlob(i + 1, (byte[]) a);
                } else {
                    st.bindText(i + 1, a.toString());
                }
            }
        }

        /** Maps, lists, numbers, strings, booleans and null to a JSON element; JSON elements stay. */
        public static JsonElement toJson(Object value) {
            if (value == null) {
                return JsonNull.INSTANCE;
            }
            if (value instanceof JsonElement) {
                return (JsonElement) value;
            }
            // The app's JSON tree nodes render themselves as JSON text.
            if (value instanceof JsonNode) {
                return Json.Default.parseToJsonElement(value.toString());
            }
            if (value instanceof Map) {
                LinkedHashMap<String, JsonElement> map = new LinkedHashMap<>();
                for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                    map.put(String.valueOf(e.getKey()), toJson(e.getValue()));
                }
                return new JsonObject(map);
            }
            if (value instanceof Iterable) {
                ArrayList<JsonElement> list = new ArrayList<>();
                for (Object o : (Iterable<?>) value) {
                    list.add(toJson(o));
                }
                return new JsonArray(list);
            }
            if (value instanceof Number) {
                return JsonElementKt.JsonPrimitive((Number) value);
            }
            if (value instanceof Boolean) {
                return JsonElementKt.JsonPrimitive((Boolean) value);
            }
            return JsonElementKt.JsonPrimitive(String.valueOf(value));
        }
    }
}
