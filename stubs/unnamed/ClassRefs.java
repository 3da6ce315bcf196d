// Stand-in for kotlin.jvm.internal.Reflection's factory holder (renamed); only the members the app calls.
package unnamed;

public final class ClassRefs {

    public static final ReflectionFactory factory = new ReflectionFactory();

    private ClassRefs() {
    }
}
