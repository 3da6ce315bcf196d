// Stand-in for kotlin-reflect's ClassDescriptor (renamed): a class and its type constructor.
package unnamed;

import java.util.Collection;

public interface ClassInfo extends ClassifierInfo {
    /** The scope of the classes nested in this one. */
    ClassifierLookupScope innerScope();

    /** The class's type constructor. */
    TypeInfo typeInfo();

    /** A type constructor (renamed TypeConstructor): its direct supertypes. */
    interface TypeInfo {
        Collection supertypes();
    }
}
