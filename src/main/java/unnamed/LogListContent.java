/*
 * One composable body serves two chip rows, chosen by kind. With kind 1, items is a State of File,
 * selected is a File and target is a MutableValue. Any other kind reads items as a list of
 * PrinterEntity, selected as a Long id and target as a Callback2. Each chip sits in a group keyed
 * by file name or printer id, so it is tied to its item rather than its position. Every start is
 * paired with an end in the same pass.
 */
package unnamed;

import java.io.File;
import java.util.List;

/**
 * Chip rows. Kind 1: the log files, the shown one selected; a click stores its name in the
 * selection. Kind 2: the printers, the one with the selected id selected; a click hands its id
 * to the callback.
 */
public final class LogListContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final Object items;
    public final Object selected;
    public final Object target;
    public final byte kind;

    public LogListContent(Object items, Object selected, Object target, byte kind) {
        this.items = items;
        this.selected = selected;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Renderer renderer = (Renderer) composer;
        if (kind == 1) {
            List files = (List) ((State) items).getValue();
            for (Object item : files) {
                File file = (File) item;
                renderer.startMovableGroup(-1524016190, file.getName());
                ValueProvider onClick = () -> {
                    ((MutableValue) target).setValue(file.getName());
                    return kotlin.Unit.INSTANCE;
                };
                // File.equals compares paths, so a File with the same path counts as selected.
                ComposeViews.chip(file.equals(selected), onClick, file.getName(), renderer);
                renderer.endMovableGroup();
            }
        } else {
            Long selectedId = (Long) selected;
            for (Object item : (List) items) {
                PrinterEntity printer = (PrinterEntity) item;
                renderer.startMovableGroup(-1524016191, printer.id);
                ValueProvider onClick = () -> ((Callback2) target).invoke(printer.id);
                // A null selected id marks no chip.
                ComposeViews.chip(selectedId != null && selectedId == printer.id, onClick, printer.name, renderer);
                renderer.endMovableGroup();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
