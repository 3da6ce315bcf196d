// Stand-in for kotlin.jvm.internal.Reflection (renamed): its factory a (getOrCreateKotlinClass) and typeOf, handing on to the real Reflection.
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class c94 {
    /** The reflection factory. */
    public static final c94 a = new c94();

    private c94() {
    }

    /** getOrCreateKotlinClass: the Kotlin class of a Java class. */
    public w32 b(Class<?> javaClass) {
        return new ClassRef(Reflection.getOrCreateKotlinClass(javaClass));
    }

    /** typeOf: the non-null type of a class without type arguments. */
    public static p52 a(Class<?> javaClass) {
        kotlin.reflect.KType type = Reflection.typeOf(javaClass);
        ClassRef classifier = new ClassRef(Reflection.getOrCreateKotlinClass(javaClass));
        return new p52() {
            @Override
            public l42 E() {
                return classifier;
            }

            @Override
            public String toString() {
                return type.toString();
            }
        };
    }

    /** A Kotlin class as the renamed KClass. */
    public static final class ClassRef implements w32 {
        public final KClass<?> kotlinClass;

        public ClassRef(KClass<?> kotlinClass) {
            this.kotlinClass = kotlinClass;
        }

        @Override
        public String K() {
            return kotlinClass.getQualifiedName();
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof ClassRef && kotlinClass.equals(((ClassRef) other).kotlinClass);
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
}
