/*
 * Visitor over annotation, property, accessor, parameter, type and declaration nodes. Each method
 * takes one node kind plus a caller-supplied data object and returns an Object, so one
 * implementation can carry context through a walk and build a result.
 */
package unnamed;

public interface Visitor {

    Object visitAnnotationCall(AnnotationCall annotationCall, Object data);

    Object visitTypeProperty(TypeProperty typeProperty, Object data);

    Object visitAnnotation(AnnotationElement annotation, Object data);

    Object visitAnnotationEntry(AnnotationEntry annotationEntry, Object data);

    Object visitGetter(Getter getter, Object data);

    Object visitSetter(Setter setter, Object data);

    Object visitValueParameter(ValueParameter valueParameter, Object data);

    Object visitFileAnnotation(FileAnnotation fileAnnotation, Object data);

    Object visitTypeParameter(TypeParameter typeParameter, Object data);

    Object visitJustTypeOwner(JustTypeOwner justTypeOwner, Object data);

    Object visitType(TypeNode type, Object data);

    Object visitPropertyDelegateCall(PropertyDelegateCall propertyDelegateCall, Object data);

    Object visitNewTypeDeclaration(NewTypeDeclaration newTypeDeclaration, Object data);
}
