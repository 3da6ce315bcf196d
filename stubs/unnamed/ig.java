// Stand-in for kotlin-reflect's AnnotationDescriptor (renamed): type a, source r, fqName s, allValueArguments t.
package unnamed;

import java.util.Map;

public interface ig {
    /** The annotation's type. */
    fa2 a();

    /** Where the annotation comes from. */
    qu4 r();

    /** The fully qualified name of the annotation class. */
    Scope s();

    /** The arguments by parameter name. */
    Map t();
}
