// Stand-in for kotlin-reflect's ClassDescriptor (renamed), also used as a class's type information; it reads the class through Java reflection.
package unnamed;

import java.lang.reflect.Modifier;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public class ClassDescriptor extends Link implements Classifier, ContextHolder2 {
    public final Object klass;
    public final Class<?> javaClass;

    /** klass is a Java Class or a Kotlin class reference. */
    public ClassDescriptor(Object klass) {
        // As a classifier declaration it links nothing; getOriginal gives the class itself.
        super(null, null, 0);
        this.klass = klass;
        this.javaClass = klass instanceof Class ? (Class<?>) klass : JvmClassMappingKt.getJavaClass((KClass) klass);
    }

    public ClassKind getKind() {
        if (javaClass.isAnnotation()) {
            return ClassKind.ANNOTATION_CLASS;
        }
        if (javaClass.isInterface()) {
            return ClassKind.INTERFACE;
        }
        if (javaClass.isEnum()) {
            return ClassKind.ENUM_CLASS;
        }
        if (javaClass.getSuperclass() != null && javaClass.getSuperclass().isEnum()) {
            return ClassKind.ENUM_ENTRY;
        }
        for (java.lang.reflect.Field field : javaClass.getDeclaredFields()) {
            if (field.getName().equals("INSTANCE") && field.getType() == javaClass && Modifier.isStatic(field.getModifiers())) {
                return ClassKind.OBJECT;
            }
        }
        return ClassKind.CLASS;
    }

    public Modality getModality() {
        int modifiers = javaClass.getModifiers();
        if (javaClass.isInterface() || Modifier.isAbstract(modifiers)) {
            return Modality.ABSTRACT;
        }
        return Modifier.isFinal(modifiers) ? Modality.FINAL : Modality.OPEN;
    }

    @Override
    public Name getName() {
        return Name.of(javaClass.getSimpleName());
    }

    /** The declaring class, for a nested class. */
    public ContextHolder2 getOwner() {
        Class<?> outer = javaClass.getDeclaringClass();
        return outer != null ? new ClassDescriptor(outer) : null;
    }

    public boolean isInner() {
        return javaClass.getDeclaringClass() != null && !Modifier.isStatic(javaClass.getModifiers());
    }

    public boolean isData() {
        // Always false here, as are isInline, isValue and isFun; kotlin-reflect gives true for a
        // data class, a value class and a fun interface.
        return false;
    }

    public boolean isInline() {
        return false;
    }

    public boolean isValue() {
        return false;
    }

    public boolean isFun() {
        return false;
    }

    public boolean isCompanionObject() {
        // Only a nested class named Companion counts here; kotlin-reflect marks any companion
        // object, whatever its name, and no other class.
        return javaClass.getDeclaringClass() != null && javaClass.getSimpleName().equals("Companion");
    }

    public List getContextReceiverParameters() {
        return Collections.emptyList();
    }

    public ReceiverParameter getDispatchReceiver() {
        return null;
    }

    /** The class's type variable names. */
    public List getDeclaredTypeParameters() {
        // Names only here; kotlin-reflect gives type parameter descriptors, with their bounds and
        // variance.
        List<Name> names = new ArrayList<>();
        for (TypeVariable<?> variable : javaClass.getTypeParameters()) {
            names.add(Name.of(variable.getName()));
        }
        return names;
    }

    public ConstructorDescriptor getPrimaryConstructor() {
        // Always null here; kotlin-reflect gives the primary constructor of a Kotlin class that
        // declares one.
        return null;
    }

    public Object getVisibility() {
        int modifiers = javaClass.getModifiers();
        // Strings here, Java package-private becoming internal; kotlin-reflect gives visibility
        // objects, with a distinct package visibility for Java.
        return Modifier.isPublic(modifiers) ? "public" : Modifier.isPrivate(modifiers) ? "private" : Modifier.isProtected(modifiers) ? "protected" : "internal";
    }

    public TypeConstructor getTypeConstructor() {
        return new TypeConstructor(this);
    }

    /** The same type constructor, under the name the type information users call. */
    public TypeConstructor getTypeInfo() {
        return getTypeConstructor();
    }

    /** Finds the nested classes of this class by the last segment of their class id. */
    public ClassifierScope getResolutionCache() {
        return (classId, location) -> {
            String id = String.valueOf(classId);
            String simple = id.substring(Math.max(id.lastIndexOf('.'), id.lastIndexOf('/')) + 1);
            for (Class<?> nested : javaClass.getDeclaredClasses()) {
                if (nested.getSimpleName().equals(simple)) {
                    return new ClassDescriptor(nested);
                }
            }
            return null;
        };
    }

    /** A class's type constructor: its supertypes (not modelled by this reflection-based stand-in, so none). */
    public static final class TypeConstructor extends TypeConstructorImpl {
        public final ClassDescriptor owner;

        public TypeConstructor(ClassDescriptor owner) {
            this.owner = owner;
        }

        public Collection getSupertypes() {
            return Collections.emptyList();
        }

        /** The type variables are known by name only, so none is given as a parameter. */
        @Override
        public List<TypeParameterShape> getParameters() {
            return Collections.emptyList();
        }

        @Override
        public boolean isDenotable() {
            return true;
        }

        @Override
        public Object getDeclarationDescriptor() {
            return owner;
        }

        /** Constructors of the same class are equal. */
        @Override
        public boolean equals(Object other) {
            return other instanceof TypeConstructor && ((TypeConstructor) other).owner.javaClass == owner.javaClass;
        }

        @Override
        public int hashCode() {
            return owner.javaClass.hashCode();
        }
    }
}
