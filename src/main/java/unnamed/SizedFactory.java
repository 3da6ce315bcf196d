/*
 * A spring animation spec factory holding a scale, a maximum value and an optional target value,
 * converted to a vector only when vectorize is called.
 */
package unnamed;

public final class SizedFactory implements Factory {
	public final float scale;
	public final float maxValue;
	public final Object value;

	public SizedFactory(final Object value) {
		// Defaults: scale 1.0 and maxValue 1500.0.
		this(1.0F, 1500.0F, value);
	}

	public SizedFactory(final float scale, final float maxValue, final Object value) {
		this.scale = scale;
		this.maxValue = maxValue;
		this.value = value;
	}

	@Override
	public final VectorizedSpec vectorize(final TwoWayConverter converter) {
		AnimVector vector;
		// A null value stays null instead of reaching converter.toVector.
		if (this.value == null) {
			vector = null;
		} else {
			final AnimVector converted = (AnimVector) converter.toVector.invoke(this.value);
			vector = converted;
		}

		return new SpringAnimation(this.scale, this.maxValue, vector);
	}

	@Override
	public final boolean equals(final Object that) {
		if (that instanceof SizedFactory) {
			// Floats are compared with ==, so 0.0F equals -0.0F and NaN never equals itself.
			if (((SizedFactory) that).scale == this.scale && ((SizedFactory) that).maxValue == this.maxValue && Closeables.areEqual(((SizedFactory) that).value, this.value)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final int hashCode() {
		final Object value = this.value;
		final int h = (value != null ? value.hashCode() : 0) * 31;
		final int i = Strings.hashFloat(this.scale, h, 31);
		return Float.hashCode(this.maxValue) + i;
	}
}
