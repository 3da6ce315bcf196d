/*
 * An immutable pairing of a spool record and its remaining estimate with the optional printer and
 * slot it sits in, with value equality, a 31-based hash and a string form.
 */
package unnamed;

public final class SlotEntry {
	public final PrintRecord spool;
	public final RemainingEstimate remain;

	public final Long printerId;

	public final Long slotId;

	public SlotEntry(final PrintRecord spool, final RemainingEstimate remain, final Long printerId, final Long slotId) {
		super();
		this.spool = spool;
		this.remain = remain;
		this.printerId = printerId;
		this.slotId = slotId;
	}

	@Override
	public final boolean equals(final Object that) {
		if (this == that) {
			return true;
		}
		// spool and remain must be non-null since equals is called on them; printerId and slotId
		// may be null and match only null.
		return (that instanceof SlotEntry && this.spool.equals(((SlotEntry) that).spool) && this.remain.equals(((SlotEntry) that).remain) && Closeables.areEqual(this.printerId, ((SlotEntry) that).printerId) && Closeables.areEqual(this.slotId, ((SlotEntry) that).slotId));
	}

	@Override
	public final int hashCode() {
		final int hash = this.spool.hashCode() * 31;
		final int remainHash = (hash + this.remain.hashCode()) * 31;
		final Long printNum = this.printerId;
		// A null id contributes 0 to the hash.
		final int slotNum = (remainHash + ((printNum == null) ? 0 : printNum.hashCode())) * 31;
		final Long slot = this.slotId;
		final int result = slotNum + ((slot == null) ? 0 : slot.hashCode());
		return result;
	}

	@Override
	public final String toString() {
		return "Entry(spool=" + this.spool + ", remain=" + this.remain + ", printerId=" + this.printerId + ", slotId=" + this.slotId + ')';
	}
}
