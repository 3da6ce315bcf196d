/*
 * Reports size and scroll position of the wd2 owner's layout and forwards scroll requests to it.
 * Every value is read fresh from the owner's state and bounds on each call.
 */
package unnamed;

import kotlin.Unit;

public final class ViewSizeProvider implements ViewSizeSource {
    public final wd2 owner;

    public ViewSizeProvider(wd2 owner) {
        this.owner = owner;
    }

    @Override
    public final int getMainSize() {
        wd2 owner = this.owner;
        // Packed size holds two 32-bit values: vertical orientation takes the low half and any
        // other orientation the high half, e.g. packed (300L << 32) | 200 gives 200 when vertical
        // and 300 otherwise.
        return (int) (owner.getState().orientation == Orientation.Vertical ? owner.getState().getPackedSize() & 4294967295L : owner.getState().getPackedSize() >> 32);
    }

    @Override
    public final float getOffset() {
        wd2 owner = this.owner;
        // Combines the bound values as horizontal * 500 + vertical, so horizontal 2 and vertical
        // 40 give 1040.
        return owner.bounds.horizontal.getValue() * 500 + owner.bounds.vertical.getValue();
    }

    @Override
    public final u80 getSizeHint() {
        return new u80(-1, -1);
    }

    @Override
    public final Object scrollToItem(int index, Continuation continuation) {
        StateHolder stateHolder = wd2.STATE;
        wd2 owner = this.owner;

        owner.getClass();
        Object scroll = owner.scroll(GuardFactory.Default, new ScrollCoroutine(owner, index, null, (byte) 0), continuation);
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Returns COROUTINE_SUSPENDED while the scroll is still suspended and Unit once it has
        // finished.
        if (scroll != coroutineSingletons) {
            scroll = unit;
        }
        return scroll == coroutineSingletons ? scroll : unit;
    }

    @Override
    public final int getMaxOffset() {
        wd2 owner = this.owner;
        // The range is end minus start, e.g. start 20 and end 320 give 300.
        return (-owner.getState().start) + owner.getState().end;
    }

    @Override
    public final float getCurrentOffset() {
        wd2 owner = this.owner;
        int horizontal = owner.bounds.horizontal.getValue();
        int vertical = owner.bounds.vertical.getValue();
        boolean isFlipped = owner.isFlipped();
        int position = (horizontal * 500) + vertical;
        // Same sum as getOffset, shifted by 100 when the owner is flipped.
        if (isFlipped) {
            return position + 100.0f;
        }
        return position;
    }
}
