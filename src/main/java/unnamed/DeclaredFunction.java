/*
 * Concrete function element that adds a source element, a declaring container, type and value
 * parameter lists and a visibility to AbstractFunction. The constructor hands the shared fields to
 * the superclass and keeps the rest. copyWith builds a new instance that takes a new kind,
 * annotations, flow scope, owner, name and extra params. The copy keeps this instance's source,
 * container, parameter lists, visibility and extraFlags.
 */
package unnamed;

public final class DeclaredFunction extends AbstractFunction implements DeserializedMember {
    public final SourceElement originalSource;
    public final DeclarationContainer containerType;
    public final ItemList3 typeParameters;
    public final ItemList2 valueParameters;
    public final Visibility visibility;

    public DeclaredFunction(ChainedResult flowScope, AbstractFunction previousElement, Annotations annotations, Name name, int functionKind, SourceElement originalSource, DeclarationContainer containerType, ItemList3 typeParameters, ItemList2 valueParameters, Visibility visibility, ExtraParams extraParams) {
        // A null extraParams is replaced by ExtraParams.EMPTY before the superclass sees it.
        super(flowScope, previousElement, annotations, name, functionKind, ((extraParams == null) ? ExtraParams.EMPTY : extraParams));
        if (flowScope == null) throw new NullPointerException();
        if (annotations == null) throw new NullPointerException();
        if (name == null) throw new NullPointerException();
        // A kind of 0 is rejected the same way as a null reference, while source, type parameters,
        // value parameters and visibility may be null.
        if (functionKind == 0) throw new NullPointerException();
        if (containerType == null) throw new NullPointerException();
        this.originalSource = originalSource;
        this.containerType = containerType;
        this.typeParameters = typeParameters;
        this.valueParameters = valueParameters;
        this.visibility = visibility;
    }

    @Override
    public final Element getSource() {
        return this.originalSource;
    }

    @Override
    public final FunctionImpl copyWith(int newFunctionKind, Annotations newAnnotations, ChainedResult newFlowScope, Owner newOwner, Name newValueParameters, ExtraParams extraParams) {
        if (newFlowScope == null) throw new NullPointerException();
        if (newFunctionKind == 0) throw new NullPointerException();
        if (newAnnotations == null) throw new NullPointerException();
        // The owner becomes the copy's previous element, so it must be an AbstractFunction or
        // null, otherwise this cast throws ClassCastException.
        AbstractFunction newPreviousElement = (AbstractFunction) newOwner;
        // The Name argument is optional: null keeps this function's current name, and the
        // resulting name must still be non-null.
        Name newName = ((newValueParameters == null) ? getName() : newValueParameters);
        if (newName == null) throw new NullPointerException();
        ItemList2 newValueParameters2 = this.valueParameters;
        Visibility newVisibility = this.visibility;
        FunctionImpl copy = new DeclaredFunction(newFlowScope, newPreviousElement, newAnnotations, newName, newFunctionKind, this.originalSource, this.containerType, this.typeParameters, newValueParameters2, newVisibility, extraParams);
        // extraFlags is assigned after construction, so the copy carries this instance's flags
        // rather than whatever the constructor chain set.
        copy.extraFlags = this.extraFlags;
        return copy;
    }

    @Override
    public final ItemList3 getTypeParameters() {
        return this.typeParameters;
    }

    @Override
    public final DeclarationContainer getContainerType() {
        return this.containerType;
    }

    @Override
    public final Visibility getVisibility() {
        return this.visibility;
    }
}
