// Stand-in for kotlin-reflect's TypeConstructor as the renamed code reads it: L its declaration descriptor.
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;

public final class TypeConstructorRef {
    public final TypeConstructor constructor;

    public TypeConstructorRef(TypeConstructor constructor) {
        this.constructor = constructor;
    }

    /** declarationDescriptor, or null. */
    public Object L() {
        return constructor.getDeclarationDescriptor();
    }
}
