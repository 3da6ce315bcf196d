// Stand-in for the renamed kotlinx.coroutines CoroutineStackFrame; it is the real CoroutineStackFrame too.
package unnamed;

import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

public interface StackFrame extends CoroutineStackFrame {
    /** The frame of the caller, or null when unknown; an implementer overrides this or getCallerFrame. */
    default StackFrame getDelegateOrNull() {
        return getCallerFrame();
    }

    /** The frame of the caller under its Kotlin name. */
    @Override
    default StackFrame getCallerFrame() {
        return getDelegateOrNull();
    }

    /** No source position is known for a renamed frame. */
    @Override
    default StackTraceElement getStackTraceElement() {
        return null;
    }
}
