/*
 * An immutable value describing one observation of a spool: its kind, its suggestion list and the
 * slot it may have moved from, with field-by-field equality, a 31-based hash and a readable string
 * form.
 */
package unnamed;

import java.util.List;

public final class ObservedState {
	public final long spoolId;

	public final ObservationKind kind;

	public final List suggestions;

	public final Long movedFromSlotId;

	/**
	 * mask works like default arguments: bit 4 replaces suggestions with EmptyListHolder.INSTANCE
	 * and bit 8 forces movedFromSlotId to null, whatever was passed. Example: mask 12 ignores both
	 * arguments.
	 */
	public ObservedState(final long spoolId, final ObservationKind kind, final List suggestions, final Long movedFromSlotId, final int mask) {
		final List suggestionList = ((mask & 4) != 0) ? EmptyListHolder.INSTANCE : suggestions;
		final Long movedFrom = ((mask & 8) != 0) ? null : movedFromSlotId;
		this.spoolId = spoolId;
		this.kind = kind;
		this.suggestions = suggestionList;
		this.movedFromSlotId = movedFrom;
	}

	@Override
	public final boolean equals(final Object that) {
		if (this == that) {
			return true;
		}
		// suggestions must be non-null, while movedFromSlotId may be null and then matches only
		// null.
		return (that instanceof ObservedState && this.spoolId == ((ObservedState) that).spoolId && this.kind == ((ObservedState) that).kind && this.suggestions.equals(((ObservedState) that).suggestions) && Closeables.areEqual(this.movedFromSlotId, ((ObservedState) that).movedFromSlotId));
	}

	@Override
	public final int hashCode() {
		final int hash = Long.hashCode(this.spoolId) * 31;
		final int kindHash = (hash + this.kind.hashCode()) * 31;
		final int listHash = HashHelper.combine(this.suggestions, kindHash, 31);
		final Long movedFrom = this.movedFromSlotId;
		final int result = listHash + ((movedFrom == null) ? 0 : movedFrom.hashCode());
		return result;
	}

	@Override
	public final String toString() {
		return "Observed(spoolId=" + this.spoolId + ", kind=" + this.kind + ", suggestions=" + this.suggestions + ", movedFromSlotId=" + this.movedFromSlotId + ')';
	}
}
