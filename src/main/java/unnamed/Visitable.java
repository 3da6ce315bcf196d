package unnamed;

/**
 * Element, das sich falten und prüfen lässt.
 */
public interface Visitable extends ps2
{
	/**
	 * Wendet die Operation auf den Akkumulator und dieses Element an.
	 *
	 * @param operation Operation
	 * @param acc Akkumulator
	 * @return Rückgabewert
	 */
	@Override
	default Object a(CoroutineBlock operation, Object acc) {
		// The accumulator comes first and this element second.
		return operation.invoke(acc, this);
	}

	/**
	 * Prüft dieses Element mit dem Prädikat.
	 *
	 * @param predicate Prädikat
	 * @return true, wenn erfüllt.
	 */
	@Override
	default boolean b(Callback2 predicate) {
		// A null predicate result throws on unboxing.
		return (Boolean) predicate.invoke(this);
	}
}
