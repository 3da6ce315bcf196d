// Stand-in for kotlin-reflect's ValueParameterDescriptor (renamed): elementType is the vararg element type, if any.
package unnamed;

public abstract class ValueParameter {
    public ReturnType elementType;

    /** declaresDefaultValue */
    public abstract boolean hasFlaggedChain();
}
