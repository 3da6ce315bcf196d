package unnamed;

import java.util.ArrayList;

public final class StateSnapshot implements Describable {
	public final ArrayList items = new ArrayList();
	public boolean active;

	@Override
	public final boolean equals(final Object other) {
		// Requires the exact same class, then equal flags and element-wise equal item lists.
		return this == other ||
			other != null && getClass().equals(other.getClass()) &&
			active == ((StateSnapshot) other).active &&
			items.equals(((StateSnapshot) other).items);
	}

	@Override
	public final int hashCode() {
		// Uses the same two fields as equals.
		int hash = Boolean.hashCode(active);
		return 31 * hash + items.hashCode();
	}

	public static final ClassDescriptor DESCRIPTOR = new ClassDescriptor(Reflection.factory.classOf(StateSnapshot.class));

	@Override
	public final ClassDescriptor getDescriptor() {
		return DESCRIPTOR;
	}
}
