/*
 * Declares queries on a class descriptor (its default type, constructors, subclasses, sealed
 * subclasses, type parameters, original and source), plus visitor dispatch through accept.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public interface ClassDescriptor2 extends DeclarationElement, ContainerElement, ParameterizedElement {
    TypeRef getDefaultType();

    boolean isInner();

    List getConstructors();

    Collection getSubclasses();

    ClassDescriptor2 getOriginal();

    List getTypeParameters();

    TypeRef getTypeConstructor();

    Object accept(DescriptorVisitor visitor);

    SourceElement getSource();

    List getSealedSubclasses();
}
