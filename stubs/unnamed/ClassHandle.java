// Stand-in for kotlin.reflect.KClass as kotlin.jvm.internal.Reflection hands it out (renamed): the real Kotlin class is held.
package unnamed;

import kotlin.reflect.KClass;

public final class ClassHandle {
    public final KClass<?> kotlinClass;

    public ClassHandle(KClass<?> kotlinClass) {
        this.kotlinClass = kotlinClass;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClassHandle && ((ClassHandle) other).kotlinClass.equals(kotlinClass);
    }

    @Override
    public int hashCode() {
        return kotlinClass.hashCode();
    }

    @Override
    public String toString() {
        return kotlinClass.toString();
    }
}
