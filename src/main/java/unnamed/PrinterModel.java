/*
 * A value naming a printer model by code, family and the source of that model, with an UNKNOWN
 * fallback and a fixed table from short hardware codes to model codes.
 */
package unnamed;

import java.util.Map;

public final class PrinterModel {
	public static final PrinterModel UNKNOWN = new PrinterModel("unknown", PrinterFamily.UNKNOWN, ModelSource.UNKNOWN);
	/**
	 * Holds nine code pairs built with CapacityUtils.mapOf; a lookup by any other code returns
	 * null.
	 */
	public static final Map MODEL_CODES = CapacityUtils.mapOf(new JsonField("00M", "X1C"), new JsonField("00W", "X1"), new JsonField("03W", "X1E"),
			new JsonField("01S", "P1P"), new JsonField("01P", "P1S"), new JsonField("030", "A1MINI"), new JsonField("039", "A1"),
			new JsonField("094", "H2D"), new JsonField("20P", "X2D"));
	public final String code;
	public final PrinterFamily family;
	public final ModelSource source;

	@Override
	public final boolean equals(final Object that) {
		if (this != that) {
			if (that instanceof PrinterModel) {
				if (Closeables.areEqual(this.code, ((PrinterModel) that).code)) {
					if (this.family == ((PrinterModel) that).family) {
						return this.source == ((PrinterModel) that).source;
					}
				}
			}
			return false;
		} else {
			return true;
		}
	}

	@Override
	public final int hashCode() {
		// code, family and source must be non-null here, though equals tolerates a null code
		// through Closeables.areEqual.
		int result = this.code.hashCode() * 31;
		result = (result + this.family.hashCode()) * 31;
		return result + this.source.hashCode();
	}

	@Override
	public final String toString() {
		return "PrinterModel(code=" + this.code + ", family=" + this.family + ", source=" + this.source + ')';
	}

	public PrinterModel(final String code, final PrinterFamily family, final ModelSource source) {
		this.code = code;
		this.family = family;
		this.source = source;
	}
}
