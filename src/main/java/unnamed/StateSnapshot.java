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

	/** The read observer told of state reads while this snapshot is current, or null. */
	public Callback2 node;

	public final Callback2 getNode() {
		return node;
	}

	/** Makes this the thread's snapshot; gives the one it replaces. */
	public final StateSnapshot enter() {
		active = true;
		return SnapshotHelper.enter(this);
	}

	/** Makes previous the thread's snapshot again. */
	public static void restore(StateSnapshot previous) {
		SnapshotHelper.enter(previous);
	}

	public final void dispose() {
		active = false;
		node = null;
	}
}
