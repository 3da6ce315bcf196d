/*
 * Reads nullability and mutability from a type, derives a nullability and a flexibility flag for a
 * type parameter from its upper bounds, and collects a type's annotations by walking a tree.
 * getNullability and getMutability each test the bound from u00.p0 first and then the one from
 * u00.O0. Both fall back to u00.n(type) when u00.m finds no flexible form. enhanceUpperBounds runs
 * getNullability on each bound, and getTypeAnnotations sends a root node through the recursive
 * hasNullability walk.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class NullabilityEnhancer
{
	/**
	 * The three Object fields are shared by both constructors, which store different types in
	 * them, so readers must cast to what their constructor stored.
	 */
	public final Object owner;
	public final Object context;
	public final Object handler;
	public final boolean primaryFlag;
	public final boolean secondaryFlag;

	/**
	 * Erstellt eine neue Instanz.
	 *
	 * @param owner Kontext
	 * @param context Name
	 * @param handler Callback
	 * @param primaryFlag erster Schalter
	 * @param secondaryFlag zweiter Schalter
	 */
	public NullabilityEnhancer(Context owner, String context, qa0 handler, boolean primaryFlag, boolean secondaryFlag) {
		// getClass() is used only as a null check: a null handler throws NullPointerException
		// before any field is set.
		handler.getClass();
		this.owner = owner;
		this.context = context;
		this.handler = handler;
		this.primaryFlag = primaryFlag;
		this.secondaryFlag = secondaryFlag;
	}

	/**
	 * Erstellt eine neue Instanz.
	 *
	 * @param owner Container
	 * @param primaryFlag erster Schalter
	 * @param context Kontext
	 * @param handler Anwendungsart
	 * @param secondaryFlag zweiter Schalter
	 */
	public NullabilityEnhancer(ko0 owner, boolean primaryFlag, DocumentBackup context, mg handler, boolean secondaryFlag) {
		// Same null check, here on context.
		context.getClass();
		this.owner = owner;
		this.primaryFlag = primaryFlag;
		this.context = context;
		this.handler = handler;
		this.secondaryFlag = secondaryFlag;
	}

	/**
	 * Fügt das Element und rekursiv alle seine Kinder der Liste hinzu.
	 *
	 * @param item Startelement
	 * @param out Zielliste
	 * @param childrenOf liefert die Kinder eines Elements
	 */
	public static void hasNullability(Object item, ArrayList out, CompletionHandler childrenOf) {
		// Each item is added before its children, so the list is in pre-order with the start item
		// at index 0, and recursion depth equals tree depth.
		out.add(item);
		Iterable iterable = (Iterable) childrenOf.G(item);
		// A null from childrenOf marks a leaf.
		if (iterable != null) {
			Iterator it = iterable.iterator();
			while (it.hasNext()) {
				hasNullability(it.next(), out, childrenOf);
			}
		}
	}

	/**
	 * Liest die Mutability eines Typs.
	 *
	 * @param type Typ
	 * @return Mutability oder null
	 */
	public static a63 getMutability(ja2 type) {
		String staticName = vx1.a;
		type.getClass();
		qb1 flexibleType = u00.m(type);
		fa2 bound;
		if (flexibleType == null || (bound = u00.p0(flexibleType)) == null) {
			bound = u00.n(type);
			bound.getClass();
		}
		k61 staticInstance = ff5.a;
		b70 descriptor = bound.p0().L();
		vs2 classDescriptor = descriptor instanceof vs2 ? (vs2) descriptor : null;
		QualifiedName _readOnly = classDescriptor != null ? yv0.f(classDescriptor) : null;
		// The read-only test comes first, so a type whose first bound maps in vx1.k gives
		// READ_ONLY even if its second bound is in vx1.j.
		if (vx1.k.containsKey(_readOnly)) {
			return a63.READ_ONLY;
		}
		flexibleType = u00.m(type);
		if (flexibleType == null || (bound = u00.O0(flexibleType)) == null) {
			bound = u00.n(type);
			bound.getClass();
		}
		descriptor = bound.p0().L();
		classDescriptor = descriptor instanceof vs2 ? (vs2) descriptor : null;
		QualifiedName _mutable = classDescriptor != null ? yv0.f(classDescriptor) : null;
		if (vx1.j.containsKey(_mutable)) {
			return a63.MUTABLE;
		}
		return null;
	}

	/**
	 * Liest die Nullability eines Typs.
	 *
	 * @param type Typ
	 * @return Nullability oder null
	 */
	public static tc3 getNullability(ja2 type) {
		type.getClass();
		qb1 flexibleType = u00.m(type);
		xq4 bound;
		if (flexibleType == null || (bound = u00.p0(flexibleType)) == null) {
			bound = u00.n(type);
			bound.getClass();
		}
		// First bound passes d0 gives NULLABLE; only the second passes gives null (undecided);
		// neither passes gives NOT_NULL.
		if (u00.d0(bound)) {
			return tc3.NULLABLE;
		}
		flexibleType = u00.m(type);
		if (flexibleType == null || (bound = u00.O0(flexibleType)) == null) {
			bound = u00.n(type);
			bound.getClass();
		}
		if (u00.d0(bound)) {
			return null;
		}
		return tc3.NOT_NULL;
	}

	/**
	 * Leitet die Nullability aus den oberen Schranken eines Typparameters ab.
	 *
	 * @param typeParameter Typparameter
	 * @return Ergebnis oder null
	 */
	public final wp5 enhanceUpperBounds(ne5 typeParameter) {
		typeParameter.getClass();
		tc3 resultNullability;
		// Only ye2 parameters are handled; every other kind returns null at the end.
		if (typeParameter instanceof ye2) {
			TypeParameter tp = (TypeParameter) typeParameter;
			List upperBounds = tp.getUpperBounds();
			upperBounds.getClass();
			if (!upperBounds.isEmpty()) {
				List bounds = upperBounds;
				Iterator it = bounds.iterator();
				while (it.hasNext()) {
					// The whole branch runs only once a bound fails u00.Y; if every bound passes,
					// the loop ends and null is returned.
					if (!u00.Y((ja2) it.next())) {
						Iterable candidates = bounds;
						ArrayList withNullability = new ArrayList();
						Iterator candidateIterator = candidates.iterator();
						while (candidateIterator.hasNext()) {
							Object candidate = candidateIterator.next();
							if (getNullability((ja2) candidate) != null) {
								withNullability.add(candidate);
							}
						}
						a4 boundsProvider = new a4(bounds, this);
						// The a4 list is built lazily, and only read when no bound has a
						// nullability of its own.
						tc2 lazy = LogUtils.A(hh2.NONE, boundsProvider);
						List chosenBounds;
						if (!withNullability.isEmpty()) {
							Iterator firstIterator = withNullability.iterator();
							if (!firstIterator.hasNext()) {
								return new wp5(tc3.FORCE_FLEXIBILITY, false);
							}
							((ja2) firstIterator.next()).getClass();
							// At least one bound has a known nullability, so the declared bounds
							// are used as they are.
							chosenBounds = upperBounds;
						} else if (((List) lazy.getValue()).isEmpty()) {
							return null;
						} else {
							List enhancedBounds = (List) lazy.getValue();
							if (enhancedBounds == null || enhancedBounds.isEmpty()) {
								return new wp5(tc3.FORCE_FLEXIBILITY, true);
							}
							Iterator enhancedIterator = ((List) lazy.getValue()).iterator();
							if (!enhancedIterator.hasNext()) {
								return new wp5(tc3.FORCE_FLEXIBILITY, true);
							}
							((ja2) enhancedIterator.next()).getClass();
							chosenBounds = (List) lazy.getValue();
						}
						// NULLABLE holds only if every chosen bound passes u00.f0; the first that
						// fails switches the result to NOT_NULL.
						resultNullability = tc3.NULLABLE;
						if (chosenBounds != null && !chosenBounds.isEmpty()) {
							Iterator it2 = chosenBounds.iterator();
							while (it2.hasNext()) {
								if (!u00.f0((ja2) it2.next())) {
									resultNullability = tc3.NOT_NULL;
									break;
								}
							}
						}
						// The flag is false when the declared bounds were kept and true when the
						// lazily built list was used.
						boolean flexibility2 = true;
						if (chosenBounds == upperBounds) {
							flexibility2 = false;
						}
						return new wp5(resultNullability, flexibility2);
					}
				}
			}
		}
		return null;
	}

	/**
	 * Sammelt die Typ-Annotationen eines Typs samt seiner Kinder.
	 *
	 * @param type Typ
	 * @return ArrayList
	 */
	public final ArrayList getTypeAnnotations(ja2 type) {
		// context must be a DocumentBackup, so this needs an instance made by the second
		// constructor; the first stores a String here.
		DocumentBackup resolverContext = (DocumentBackup) this.context;
		tc2 lazy = (tc2) resolverContext.tertiary;
		qx1 components = (qx1) resolverContext.primary;
		cy1 base = (cy1) lazy.getValue();
		og resolver = components.j;
		type.getClass();
		cy1 annotations = og.b(resolver, base, ((fa2) type).getAnnotations());
		b4 root = new b4(type, annotations, null);
		CompletionHandler childrenOf = new CompletionHandler(this, (byte) 3);
		// The list holds the root b4 first, then its descendants in the order the
		// CompletionHandler yields them.
		ArrayList result = new ArrayList(1);
		hasNullability(root, result, childrenOf);
		return result;
	}
}
