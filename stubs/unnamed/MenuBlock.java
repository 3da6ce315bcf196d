// Stand-in for a renamed merged lambda class; kind 15: a text field's base context menu items, built by the field's menu builder.
package unnamed;

import android.content.Context;

public final class MenuBlock {
    public final TextFieldStateHolder stateHolder;
    public final ContextMenuBuilder menuBuilder;
    public final Context context;
    public final byte kind;

    public MenuBlock(TextFieldStateHolder stateHolder, ContextMenuBuilder menuBuilder, Context context, byte kind) {
        this.stateHolder = stateHolder;
        this.menuBuilder = menuBuilder;
        this.context = context;
        this.kind = kind;
    }

    /** Adds the base items to scope. */
    public void apply(ClassifierResultHolder scope) {
        menuBuilder.addItems(scope);
    }
}
