/*
 * One callback whose behaviour is picked by the kind byte set at construction. Kind 0 wraps each
 * parameter of the source class for the given refiner, kind 1 wraps each supertype of its type
 * constructor, and any other kind runs a declaration check and returns null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

public final class CollectionMapper implements Callback2 {

	public final byte kind;

	public final ClassDecl source;

	public CollectionMapper(ClassDecl source, byte kind) {
		this.kind = kind;
		this.source = source;
	}

	/**
	 * Context, parameters and scopes are not kept; this overload always builds the checking
	 * variant, kind 2.
	 */
	public CollectionMapper(ClassDecl source, DeserializationContext context, TypeParameterTable parameters, MemberScopeHolder scopes) {
		this.kind = 2;
		this.source = source;
	}

	@Override
	public final Object invoke(Object self) {
		switch (kind) {
			case 0: {
				TypeRefiner refiner = (TypeRefiner) self;
				Iterable iterable = source.getParameters();
				// For kind 0 the argument must be a TypeRefiner; the list is pre-sized through
				// CollectionUtils.sizeOrDefault with 10 passed as fallback.
				ArrayList list = new ArrayList<>(CollectionUtils.sizeOrDefault(iterable, 10));
				for (ParameterDecl parameter : (Iterable<ParameterDecl>) iterable) {
					list.add(new RefinedParameter(refiner, Objects.requireNonNull(parameter)));
				}
				return list;
			}
			case 1: {
				Collection collection = source.getTypeConstructor().getSupertypes();
				Iterable iterable = (Iterable) collection;
				ArrayList list = new ArrayList<>(CollectionUtils.sizeOrDefault(iterable, 10));
				for (TypeRef type : (Iterable<TypeRef>) iterable) {
					list.add(new TypeHolder(type, 0));
				}
				return list;
			}
			default: {
				DeclarationChecks.verify(source);
				return null;
			}
		}
	}
}
