/*
 * Renders one chip per day from the days state and marks the chip equal to selectedDay as
 * selected.
 */
package unnamed;

import java.util.List;

/** The replay screen's day chips (kind 2): one per day with raw data; a click chooses the day. */
public final class ReplayAction implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final State days;
    public final MutableValue selectedDay;
    public final byte kind;

    public ReplayAction(State days, Object selectedDay, byte kind) {
        this.days = days;
        this.selectedDay = (MutableValue) selectedDay;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Renderer renderer = (Renderer) composer;
        for (Object item : (List) days.getValue()) {
            String day = String.valueOf(item);
            // A movable group keyed by the day string lets each chip keep its state when the day
            // list changes order.
            renderer.startMovableGroup(-1118566982, day);
            // A click only sets the day, so clicking the same day again leaves it selected.
            ValueProvider onClick = () -> {
                selectedDay.setValue(day);
                return kotlin.Unit.INSTANCE;
            };
            ComposeViews.chip(day.equals(selectedDay.getValue()), onClick, day, renderer);
            renderer.endMovableGroup();
        }
        return kotlin.Unit.INSTANCE;
    }
}
