// Stand-in for kotlin-reflect's DescriptorUtils (renamed): a class's built-in types (e) and its fqNameSafe (g).
package unnamed;

import java.util.Collections;

public final class bw0 {
    private bw0() {
    }

    /** builtIns of the class's module: String (u) and Array types (h). */
    public static BuiltIns e(vs2 cls) {
        // The class argument is ignored here, so every class gets the same built-ins, while
        // kotlin-reflect takes them from the class's module.
        return BuiltIns.INSTANCE;
    }

    /** fqNameSafe. */
    public static String g(vs2 cls) {
        return cls.fqName();
    }

    /** kotlin-reflect's KotlinBuiltIns as the enum members read them. */
    public static final class BuiltIns {
        static final BuiltIns INSTANCE = new BuiltIns();

        /** stringType. */
        public SimpleTypeData u() {
            return new SimpleTypeData(nd5.k, "kotlin.String", Collections.emptyList(), false);
        }

        /** getArrayType(INVARIANT, elementType). */
        public SimpleTypeData h(Object elementType) {
            return new SimpleTypeData(nd5.k, "kotlin.Array", Collections.singletonList(elementType), false);
        }
    }
}
