/*
 * Auto-selects when run, using the selection and list captured at construction. It does nothing
 * when a printer is already selected or the list is empty.
 */
package unnamed;

import java.util.List;

/** The printer chips' effect: with no selection and at least one printer, selects the first printer. */
public final class MessageListFlow implements CoroutineBlock {
    public final Long selectedId;
    public final List printers;
    public final Callback2 onSelect;
    public final Object continuation;

    public MessageListFlow(Long selectedId, List printers, Callback2 onSelect, Object continuation) {
        this.selectedId = selectedId;
        this.printers = printers;
        this.onSelect = onSelect;
        this.continuation = continuation;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (selectedId == null && !printers.isEmpty()) {
            // E.g. printers with ids 7 and 9 and no selection: onSelect gets 7.
            onSelect.invoke(((PrinterEntity) printers.get(0)).id);
        }
        return kotlin.Unit.INSTANCE;
    }
}
