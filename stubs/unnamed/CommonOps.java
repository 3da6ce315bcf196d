// Stand-in for kotlin-stdlib and kotlinx.coroutines' Flow helpers under a renamed merged class.
package unnamed;

public final class CommonOps {
    private CommonOps() {
    }

    /** An immutable one-element list (listOf(element)). */
    public static java.util.List<Object> singletonList(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    /** Collects flow, calling block with each value (Flow.collect(action)). */
    @SuppressWarnings("unchecked")
    public static Object collectWith(Object flow, Object block, Resumable completion) {
        kotlin.jvm.functions.Function2<Object, Object, Object> action = (kotlin.jvm.functions.Function2<Object, Object, Object>) block;
        return ((kotlinx.coroutines.flow.Flow<Object>) flow).collect((value, next) -> action.invoke(value, next), completion);
    }
}
