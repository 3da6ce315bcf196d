/*
 * Type parameter declaration exposing its container, reified and nullable-bound flags, index,
 * upper bounds, type constructor, original declaration and source element.
 */
package unnamed;

import java.util.List;

public interface TypeParameter extends ClassifierDeclaration, TypeParameterMarker {
    public BaseResolver getContainer();

    public boolean isReified();

    public boolean isNullableBound();

    public TypeConstructorRef getTypeConstructor();

    public TypeParameter getOriginal();

    /** The index of this parameter */
    public int getIndex();

    public List getUpperBounds();

    @Override
    public SourceElement getSource();
}
