/*
 * Applies a pointer hover icon by reading the icon service from the node's local and setting the
 * icon on that service's view, falling back to a default icon when given null.
 */
package unnamed;

public final class PointerHoverIconNode extends HoverIconNodeBase {

    public PointerHoverIconNode(HoverIcon icon, HoverIconOptions options) {
        super(icon, options);
    }

    @Override
    public final Object getTypeName() {
        return "androidx.compose.ui.input.pointer.PointerHoverIcon";
    }

    @Override
    public final void setPointerIcon(HoverIcon icon) {
        IconService iconService = (IconService) Paint2.readLocal(this, UiLocals.POINTER_ICON_SERVICE);
        // With no icon service in scope, the call does nothing.
        if (iconService != null) {
            AndroidIconService androidIconService = (AndroidIconService) iconService;
            if (icon == null) {
                icon = FilePathFactory.DEFAULT_ICON;
            }
            PointerIconApi.INSTANCE.setIcon(androidIconService.view, icon);
        }
    }
}
