// Stand-in for kotlin-reflect's JvmAnnotationNames nullability lists, handing on to the real ones.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.reflect.jvm.internal.impl.load.java.JvmAnnotationNamesKt;
import kotlin.reflect.jvm.internal.impl.name.FqName;

public final class AnnotationNames {
    /** The nullable and then the not-null annotation names. */
    public static final List<QualifiedName> NULLABILITY = new ArrayList<>();

    static {
        for (FqName name : JvmAnnotationNamesKt.getNULLABLE_ANNOTATIONS()) {
            NULLABILITY.add(new QualifiedName(name.asString()));
        }
        for (FqName name : JvmAnnotationNamesKt.getNOT_NULL_ANNOTATIONS()) {
            NULLABILITY.add(new QualifiedName(name.asString()));
        }
    }

    private AnnotationNames() {
    }
}
