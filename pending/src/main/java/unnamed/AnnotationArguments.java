/*
 * Describes an annotation whose value arguments are computed lazily. The constructor hands the
 * owner's resolver store and AnnotationLambdas.ARGUMENTS to a LazyValueHolder, and
 * getAllValueArguments reads that holder through the single delegated property reference.
 */
package unnamed;

import java.util.Map;

public final class AnnotationArguments extends AnnotationDescriptorBase {
	public static final PropertyRef[] delegatedProperties = {new PropertyRefImpl(AnnotationArguments.class, "allValueArguments", "getAllValueArguments()Ljava/util/Map;", 0)};

	public final LazyValueHolder allValueArgumentsLazy;

	@Override
	public final Map getAllValueArguments() {
		final PropertyRef property = delegatedProperties[0];
		final Map value = (Map) MathClamp.getValue(this.allValueArgumentsLazy, property);
		return value;
	}

	public AnnotationArguments(final AnnotationNode annotationDescriptor, final DocumentBackup annotationOwner) {
		super(annotationOwner, annotationDescriptor, BuiltinNames.annotationOwnerName);
		// The cast requires annotationOwner.primary to be a ResolverContext; any other type fails
		// here with ClassCastException.
		this.allValueArgumentsLazy = (new LazyValueHolder(((ResolverContext) annotationOwner.primary).store, AnnotationLambdas.ARGUMENTS));
	}
}
