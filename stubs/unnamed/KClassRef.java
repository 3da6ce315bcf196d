// Stand-in for a Kotlin class reference as ClassRef, handing every call on to the real KClass.
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.reflect.KClass;
import kotlin.reflect.KVisibility;

/** A ClassRef over kotlin's own KClass of a Java class. */
public final class KClassRef implements ClassRef {

    public final KClass inner;

    public KClassRef(KClass inner) {
        this.inner = inner;
    }

    @Override public String getSimpleName() { return inner.getSimpleName(); }
    @Override public String getQualifiedName() { return inner.getQualifiedName(); }
    @Override public Collection getMembers() { return inner.getMembers(); }
    @Override public Collection getConstructors() { return inner.getConstructors(); }
    @Override public Collection getNestedClasses() { return inner.getNestedClasses(); }
    @Override public Object getObjectInstance() { return inner.getObjectInstance(); }
    @Override public boolean isInstance(Object value) { return inner.isInstance(value); }
    @Override public List getTypeParameters() { return inner.getTypeParameters(); }
    @Override public List getSupertypes() { return inner.getSupertypes(); }
    @Override public List getSealedSubclasses() { return inner.getSealedSubclasses(); }
    @Override public KVisibility getVisibility() { return inner.getVisibility(); }
    @Override public boolean isFinal() { return inner.isFinal(); }
    @Override public boolean isOpen() { return inner.isOpen(); }
    @Override public boolean isAbstract() { return inner.isAbstract(); }
    @Override public boolean isSealed() { return inner.isSealed(); }
    @Override public boolean isData() { return inner.isData(); }
    @Override public boolean isInner() { return inner.isInner(); }
    @Override public boolean isCompanion() { return inner.isCompanion(); }
    @Override public boolean isFun() { return inner.isFun(); }
    @Override public boolean isValue() { return inner.isValue(); }
    @Override public List getAnnotations() { return inner.getAnnotations(); }

    /**
     * A KClassRef equals only another KClassRef whose wrapped KClass is equal, so it never equals
     * a bare KClass, even the one it wraps, unlike comparing the real KClass objects directly.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof KClassRef && ((KClassRef) o).inner.equals(inner);
    }

    @Override
    public int hashCode() {
        return inner.hashCode();
    }

    @Override
    public String toString() {
        return inner.toString();
    }
}
