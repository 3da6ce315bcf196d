// Stand-in for a renamed kotlin-reflect lambda (kind picks the body); kind 4 is BuiltInAnnotationDescriptor's type.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.name.FqName;

public final class c4 implements Function0<Object> {
    public final Object owner;
    public final byte kind;

    public c4(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 4) {
            // The default type of the built-in class the annotation names.
            ScopedBinding2 binding = (ScopedBinding2) owner;
            return new fa2(binding.repository.builtIns.getBuiltInClassByFqName(new FqName(binding.s().qualifiedName.name)).getDefaultType());
        }
        throw new IllegalStateException("c4 kind " + kind);
    }
}
