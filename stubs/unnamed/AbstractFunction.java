// Stand-in for kotlin-reflect's FunctionDescriptorImpl: name, kind, annotations and the element it copies.
package unnamed;

public abstract class AbstractFunction extends FunctionImpl implements Owner {
    public final ChainedResult flowScope;
    public final AbstractFunction previousElement;
    public final Annotations annotations;
    public final Name name;
    public final int functionKind;
    public final ExtraParams extraParams;

    protected AbstractFunction(ChainedResult flowScope, AbstractFunction previousElement, Annotations annotations, Name name, int functionKind, ExtraParams extraParams) {
        this.flowScope = flowScope;
        this.previousElement = previousElement;
        this.annotations = annotations;
        this.name = name;
        this.functionKind = functionKind;
        this.extraParams = extraParams;
    }

    public Name getName() {
        return name;
    }

    /** The function this one was copied from, or itself. */
    public AbstractFunction getOriginal() {
        return previousElement == null ? this : previousElement.getOriginal();
    }

    public abstract Element getSource();

    public abstract FunctionImpl copyWith(int newFunctionKind, Annotations newAnnotations, ChainedResult newFlowScope, Owner newOwner, Name newName, ExtraParams extraParams);
}
