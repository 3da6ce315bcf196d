/*
 * A constant byte expression whose type is the built-in byte type and whose text form is, for
 * value 5, "5.toByte()".
 */
package unnamed;

public final class ByteCastExpression extends AbstractWrapper {
	public ByteCastExpression(final byte value) {
		super(value);
	}

	@Override
	public final ResolvedType createElement(final Dispatcher4 context) {
		final ModuleRegistry module = context.getBuiltIns();
		return module.getPrimitiveType(PrimitiveKind.BYTE);
	}

	@Override
	public final String toString() {
		return ((Number) value).intValue() + ".toByte()";
	}
}
