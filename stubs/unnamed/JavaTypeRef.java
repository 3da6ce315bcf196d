// Stand-in for kotlin-reflect's JavaType (a Java type as the resolver reads it).
package unnamed;

import java.util.Collections;
import java.util.List;

public interface JavaTypeRef {
    /** The type's annotations (AnnotationModel); none unless told. */
    default List annotations() {
        return Collections.emptyList();
    }
}
