/*
 * Runs a task nested inside a source MutableTask and folds its results back into that source.
 * Creating the task adds one active nested task to the source. Running or applying it ends that
 * nested activity at most once, guarded by the scheduled flag. invokeCallback does the merge under
 * ListenerRegistry.lock: it applies the modified buffer, hands over the invalid ids and pin
 * handle, and appends previousIds to the source's. It fails without changing anything when the
 * source is already applied or disposed.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;

public final class DeferredCallTask extends MutableTask {
    public final MutableTask source;
    /**
     * Set once deactivateNested has been called on the source, so run and invokeCallback together
     * call it at most once.
     */
    public boolean scheduled;

    public DeferredCallTask(long execAt, IdSet chainContext, Callback2 task, Callback2 errorHandler, MutableTask source) {
        super(execAt, chainContext, task, errorHandler);
        this.source = source;
        // Paired with the single deactivateNested call made later by run or invokeCallback.
        source.activateNested();
    }

    @Override
    public final void run() {
        // A disposed task does nothing here, and the source is not deactivated by this path.
        if (!this.disposed) {
            super.run();
            if (!this.scheduled) {
                this.scheduled = true;
                this.source.deactivateNested();
            }
        }
    }

    @Override
    public final ApplyResult invokeCallback() {
        // A source that is already applied or disposed cannot take this task's changes, so the
        // failure result is returned and the source stays untouched.
        if (this.source.applied || this.source.disposed) {
            return new ApplyFailure(this);
        }
        ObjectBuffer policy = this.modified;
        long timeNs = this.id;
        // Merges are collected before taking the lock, and only when there is a modified buffer;
        // otherwise null is passed on.
        HashMap mergedChanges = policy != null ? ListenerRegistry.collectMerges(this.source.currentId(), this, this.source.invalidSet()) : null;
        Object sync = ListenerRegistry.lock;
        synchronized (sync) {
            ListenerRegistry.validateOpen(this);
            if (policy != null && policy.size != 0) {
                ApplyResult availability = applyChanges(this.source.currentId(), policy, mergedChanges, this.source.invalidSet());
                // Any result other than success returns from inside the lock, so the source's ids,
                // invalid set and previous ids stay as they were and applied is not set.
                if (!availability.equals(ApplySuccess.INSTANCE)) {
                    return availability;
                }
                ObjectBuffer buffer = this.source.modifiedSet();
                // If the source already has a modified buffer, this task's entries are appended to
                // it. Otherwise the source takes this buffer and the task drops its own reference,
                // so the two do not share it.
                if (buffer != null) {
                    buffer.addAll(policy);
                } else {
                    this.source.setModified(policy);
                    this.modified = null;
                }
            } else {
                // With nothing modified there is nothing to merge, so the task is only closed and
                // released through the superclass.
                super.closeAndRelease();
            }
            // Advances the source when Closeables.compare ranks the source's current id below this
            // task's id.
            if (Closeables.compare(this.source.currentId(), timeNs) < 0) {
                this.source.advance();
            }
            MutableTask owner = this.source;
            // The source's invalid set loses this task's id and this task's invalid ids here;
            // those invalid ids are ORed back into the source further down under the same lock.
            owner.setInvalid(owner.invalidSet().clear(timeNs).andNot(this.invalid));
            this.source.recordPrevious(timeNs);
            MutableTask owner2 = this.source;
            // A non-negative pin handle is appended to the source's previousIds, e.g. [3, 7] with
            // handle 9 becomes [3, 7, 9]. The task's handle is reset to -1 so it cannot be handed
            // over twice.
            int modification = this.pinHandle;
            this.pinHandle = -1;
            if (modification >= 0) {
                int[] toBeRemoved = owner2.previousIds;
                toBeRemoved.getClass();
                int[] grown = Arrays.copyOf(toBeRemoved, toBeRemoved.length + 1);
                grown[grown.length - 1] = modification;
                owner2.previousIds = grown;
            } else {
                this.source.getClass();
            }
            MutableTask owner3 = this.source;
            IdSet changedContext = this.invalid;
            owner3.getClass();
            // Java monitors are reentrant, so taking the same lock again on this thread does not
            // block.
            synchronized (sync) {
                owner3.invalid = owner3.invalid.or(changedContext);
            }
            MutableTask owner4 = this.source;
            int[] toBeComposed = this.previousIds;
            owner4.getClass();
            // An empty list adds nothing. If the source's list is empty, the source takes this
            // task's array as is; otherwise the source's ids come first, e.g. [1, 2] and [5] give
            // [1, 2, 5].
            if (toBeComposed.length != 0) {
                int[] toBeComposed2 = owner4.previousIds;
                if (toBeComposed2.length != 0) {
                    int newSize = toBeComposed2.length + toBeComposed.length;
                    int[] newArray = Arrays.copyOf(toBeComposed2, newSize);
                    System.arraycopy(toBeComposed, 0, newArray, toBeComposed2.length, toBeComposed.length);
                    toBeComposed = newArray;
                }
                owner4.previousIds = toBeComposed;
            }
        }
        // Marked applied only after the whole merge has finished under the lock.
        this.applied = true;
        if (!this.scheduled) {
            this.scheduled = true;
            this.source.deactivateNested();
        }
        return ApplySuccess.INSTANCE;
    }
}
