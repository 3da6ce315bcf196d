/*
 * Holds an immutable set of attributes describing how a Java type is used: its usage kind,
 * flexibility, raw and annotation-parameter flags, the type parameters already visited and an
 * optional default type. The copy helper and the short constructor pick each field either from an
 * argument or from a fallback by testing bits in an int mask. Equality and hashing cover every
 * field except visitedTypeParameters, so two instances that differ only in that set compare equal
 * and hash alike.
 */
package unnamed;

import java.util.Set;

public final class JavaTypeAttributes {

    public final UsageKind howThisTypeIsUsed;

    public final FlexibilityKind flexibility;
    public final boolean isRaw;
    public final boolean isForAnnotationParameter;

    /**
     * The constructor stores the set reference it is given; the set takes no part in equals or
     * hashCode.
     */
    public final Set visitedTypeParameters;

    public final SimpleTypeRef defaultType;

    public JavaTypeAttributes(UsageKind howThisTypeIsUsed, FlexibilityKind flexibility, boolean isRaw, boolean isForAnnotationParameter, Set visitedTypeParameters, SimpleTypeRef defaultType) {
        this.howThisTypeIsUsed = howThisTypeIsUsed;
        this.flexibility = flexibility;
        this.isRaw = isRaw;
        this.isForAnnotationParameter = isForAnnotationParameter;
        this.visitedTypeParameters = visitedTypeParameters;
        this.defaultType = defaultType;
    }

    /**
     * A set bit in i keeps the source's value for that field and a clear bit keeps the argument:
     * bit 2 is flexibility, 4 is isRaw, 16 is visitedTypeParameters and 32 is defaultType. Usage
     * kind and isForAnnotationParameter always come from the source. For i = 18 (16 | 2), the
     * result has the source's flexibility and set, with isRaw and defaultType taken from the
     * arguments.
     */
    public static JavaTypeAttributes copy$default(JavaTypeAttributes javaTypeAttributes, FlexibilityKind typeFlexibility, boolean z, Set set, SimpleTypeRef defaultType, int i) {
        UsageKind typeUsage = javaTypeAttributes.howThisTypeIsUsed;
        if ((i & 2) != 0) {
            typeFlexibility = javaTypeAttributes.flexibility;
        }
        if ((i & 4) != 0) {
            z = javaTypeAttributes.isRaw;
        }
        boolean z2 = z;
        boolean z3 = javaTypeAttributes.isForAnnotationParameter;
        if ((i & 16) != 0) {
            set = javaTypeAttributes.visitedTypeParameters;
        }
        Set set2 = set;
        SimpleTypeRef defaultType2 = defaultType;
        if ((i & 32) != 0) {
            defaultType2 = javaTypeAttributes.defaultType;
        }
        return new JavaTypeAttributes(typeUsage, typeFlexibility, z2, z3, set2, defaultType2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof JavaTypeAttributes)) {
            return false;
        }
        JavaTypeAttributes javaTypeAttributes = (JavaTypeAttributes) obj;
        return Closeables.areEqual(javaTypeAttributes.defaultType, this.defaultType) && javaTypeAttributes.howThisTypeIsUsed == this.howThisTypeIsUsed && javaTypeAttributes.flexibility == this.flexibility && javaTypeAttributes.isRaw == this.isRaw && javaTypeAttributes.isForAnnotationParameter == this.isForAnnotationParameter;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running value by 31 and adds it once more, which is the same as
        // multiplying by 32, and then adds the next field's hash; int overflow wraps. A null
        // defaultType starts the chain at 0, so i1 is then just howThisTypeIsUsed.hashCode().
        TypeRef defaultType = this.defaultType;
        int hashCode = defaultType != null ? defaultType.hashCode() : 0;
        int i = hashCode * 31;
        int i1 = this.howThisTypeIsUsed.hashCode() + i + hashCode;
        int i2 = this.flexibility.hashCode() + i1 * 31 + i1;
        int i3 = i2 * 31 + (this.isRaw ? 1 : 0) + i2;
        return i3 * 31 + (this.isForAnnotationParameter ? 1 : 0) + i3;
    }

    @Override
    public final String toString() {
        return "JavaTypeAttributes(howThisTypeIsUsed=" + this.howThisTypeIsUsed + ", flexibility=" + this.flexibility + ", isRaw=" + this.isRaw + ", isForAnnotationParameter=" + this.isForAnnotationParameter + ", visitedTypeParameters=" + this.visitedTypeParameters + ", defaultType=" + this.defaultType + ')';
    }

    /**
     * Flexibility is fixed to INFLEXIBLE and defaultType to null. Bit 4 of i forces isRaw to
     * false, bit 8 forces isForAnnotationParameter to false and bit 16 replaces the set with null,
     * so i = 28 ignores all three arguments.
     */
    public JavaTypeAttributes(UsageKind howThisTypeIsUsed, boolean z, boolean z2, Set set, int i) {
        this(howThisTypeIsUsed, FlexibilityKind.INFLEXIBLE, (i & 4) != 0 ? false : z, (i & 8) != 0 ? false : z2, (i & 16) != 0 ? null : set, null);
    }
}
