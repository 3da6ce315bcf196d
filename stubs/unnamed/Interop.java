// Stand-in for renamed Kotlin interop helpers: kotlinx.coroutines' MutableSharedFlow() with defaults, and kotlin.jvm's KClass.java.
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class Interop {
    private Interop() {
    }

    /**
     * MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow) called with the default replay
     * (0) when mask bit 1 is set, else a replay of one value.
     */
    public static MutableSharedFlow<Object> sharedFlow(int extraBufferCapacity, int mask, OverflowPolicy policy) {
        int replay = (mask & 1) != 0 ? 0 : 1;
        // Mask bits 2 and 4 are ignored, so extraBufferCapacity and policy never fall back to 0
        // and SUSPEND.
        return SharedFlowKt.MutableSharedFlow(replay, extraBufferCapacity, policy.real());
    }

    /** The Java class of a Kotlin class. */
    public static Class<?> javaClassOf(KClass<?> type) {
        return JvmClassMappingKt.getJavaClass(type);
    }
}
