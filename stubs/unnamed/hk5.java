// Stand-in for kotlin-reflect's ValueParameterDescriptorImpl (renamed): a parameter with a name.
package unnamed;

public class hk5 {
    public final b83 name;

    public hk5(b83 name) {
        this.name = name;
    }

    public b83 getName() {
        return name;
    }

    /** The declaration the parameter belongs to, its position and its type (set by the full constructor). */
    public Object containingDeclaration;
    public int index;
    public Object type;
    public boolean declaresDefaultValue;
    public Object source;

    /** ValueParameterDescriptorImpl(containingDeclaration, original, index, annotations, name, outType,
     * declaresDefaultValue, isCrossinline, isNoinline, varargElementType, source). */
    public hk5(Object containingDeclaration, hk5 original, int index, Object annotations, b83 name, Object outType,
            boolean declaresDefaultValue, boolean isCrossinline, boolean isNoinline, Object varargElementType, Object source) {
        // Drops the original, the annotations, the crossinline and noinline flags and the vararg
        // element type, which kotlin-reflect's descriptor keeps.
        this(name);
        this.containingDeclaration = containingDeclaration;
        this.index = index;
        this.type = outType;
        this.declaresDefaultValue = declaresDefaultValue;
        this.source = source;
    }
}
