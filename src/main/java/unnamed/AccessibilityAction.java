/*
 * Immutable pairing of a label with an action. Equality and hashing both cover the two fields, so
 * two instances with matching label and action compare equal and hash alike.
 */
package unnamed;

public final class AccessibilityAction {

	public final String label;
	public final Action action;

	public AccessibilityAction(String label, Action action) {
	  this.label = label;
	  this.action = action;
	}

	@Override
	public boolean equals(Object obj) {
	  if (this == obj) return true;
	  if (!(obj instanceof AccessibilityAction)) return false;

	  String otherLabel = ((AccessibilityAction) obj).label;
	  if (!Closeables.equal(label, otherLabel)) return false;

	  if (!Closeables.equal(action, ((AccessibilityAction) obj).action)) return false;

	  return true;
	}

	@Override
	public int hashCode() {
	  // A null field contributes 0, so an instance with a null label and a null action hashes to
	  // 31*0+0 = 0.
	  int result = (label != null) ? label.hashCode() : 0;
	  result = 31 * result + ((action != null) ? action.hashCode() : 0);
	  return result;
	}

	@Override
	public String toString() {
	  return "AccessibilityAction" + "(" + "label=" + label + ", " + "action=" + action + ")";
	}
}
