// Stand-in for the renamed Kotlin standard library helpers asList and listOf, merged with kotlinx.coroutines' undispatched-completion lookup.
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;
import kotlinx.coroutines.DispatchedCoroutine;

public final class Lists {
    private Lists() {
    }

    public static <T> List<T> asList(T[] items) {
        return Arrays.asList(items);
    }

    public static <T> List<T> listOf(T item) {
        return Collections.singletonList(item);
    }

    /**
     * The undispatched coroutine waiting up the caller frames of continuation (stopping at a dispatched
     * one), with the thread state oldValue saved in it to restore later; null when context holds no
     * undispatched marker or none is found.
     */
    public static ThreadLocalTransaction findTransaction(ValueSink continuation, RunContext context, Object oldValue) {
        if (!(continuation instanceof CoroutineStackFrame) || context.find(MarkerElement.INSTANCE) == null) {
            return null;
        }
        CoroutineStackFrame frame = (CoroutineStackFrame) continuation;
        while (!(frame instanceof DispatchedCoroutine)) {
            frame = frame.getCallerFrame();
            if (frame == null) {
                return null;
            }
            if (frame instanceof ThreadLocalTransaction) {
                ThreadLocalTransaction transaction = (ThreadLocalTransaction) frame;
                transaction.setThreadLocal(context, oldValue);
                return transaction;
            }
        }
        return null;
    }

    /** listOf(vararg): the elements of items as a fixed list. */
    public static <T> List<T> listOf(T[] items) {
        return Arrays.asList(items);
    }

    public static <T> List<T> singletonList(T item) {
        return Collections.singletonList(item);
    }

    /** A mutable list of the items. */
    public static java.util.ArrayList arrayListOf(Object[] items) {
        return new java.util.ArrayList(java.util.Arrays.asList(items));
    }

    /** A list of the two values. */
    public static List listOfItems(long first, long second) {
        return java.util.Arrays.asList(first, second);
    }

    /** A list of the one value. */
    public static List singletonList(String value) {
        return java.util.Collections.singletonList(value);
    }

    /** Kotlin's count overflow failure. */
    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    /** Kotlin's indices: 0 up to the collection's size less one. */
    public static IntRange indices(java.util.Collection collection) {
        return new IntRange(0, collection.size() - 1);
    }

    /** listOf(items) under the settings screen's name. */
    public static <T> List<T> of(T[] items) {
        return listOf(items);
    }

    /** Sends text with the content type and status (null: 200) through Ktor; mask is the defaults' bit mask. */
    public static Object respondText(io.ktor.server.application.ApplicationCall call, String text,
            io.ktor.http.ContentType contentType, io.ktor.http.HttpStatusCode status,
            kotlin.coroutines.Continuation<? super kotlin.Unit> continuation, int mask) {
        // mask is ignored and configure is always the empty block. Ktor's defaults for contentType
        // and status are also null, so defaulted arguments behave the same.
        return io.ktor.server.response.ApplicationResponseFunctionsKt.respondText(call, text, contentType, status,
                c -> kotlin.Unit.INSTANCE, continuation);
    }
}
