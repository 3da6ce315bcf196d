package unnamed;

/**
 * Knoten, der sich bei seinem Besitzer registriert.
 */
public final class NodeItem extends ModifierNode
{
	public BringIntoViewHandle owner;

	/**
	 * Liefert immer false.
	 *
	 * @return bool.
	 */
	@Override
	public final boolean v0() {
		return false;
	}

	/**
	 * Meldet den Knoten beim Besitzer neu an.
	 */
	@Override
	public final void onAttach() {
		BringIntoViewHandle container;
		container = this.owner;
		if (container != null) {
			// Removing before adding keeps the node registered at most once.
			container.a.remove(this);
		}
		if (container != null) {
			container.a.a(this);
		}
		this.owner = container;
	}

	/**
	 * Entfernt den Knoten aus dem Besitzer.
	 */
	@Override
	public final void onDetach() {
		BringIntoViewHandle container = this.owner;
		if (container != null) {
			// The owner reference is kept, so onAttach can register the node again later.
			container.a.remove(this);
		}
	}
}
