/*
 * Compose content for one settings field. It shows the field's current text, and on every edit it
 * stores the trimmed text in the field state and saves the parsed number right away. The field
 * keeps whatever was typed even when it is not a number, so the input stays visible while nothing
 * is saved.
 */
package unnamed;

/**
 * The "Erfassung" section's content (kind 8): the number field, seeded from the settings and
 * kept as typed; a whole number above 0 is saved through the graph's settings store, an empty
 * field saves 0 (none).
 */
public final class SwitchContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final CoroutineElement scope;
    public final Container settingsState;
    public final Container fieldState;
    public final byte kind;

    public SwitchContent(CoroutineElement scope, Container settingsState, Container fieldState, byte kind) {
        this.scope = scope;
        this.settingsState = settingsState;
        this.fieldState = fieldState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object columnScope, Object composer, Object changed) {
        Renderer renderer = (Renderer) composer;
        Callback2 onValueChange = value -> {
            // The text is trimmed before it is stored and parsed, so " 12 " shows as 12 and saves
            // 12.
            String text = String.valueOf(value).trim();
            fieldState.setValue(text);
            // An empty field counts as 0. Text that does not parse gives null and saves nothing,
            // e.g. "1a" keeps the last saved number.
            Integer number = text.isEmpty() ? Integer.valueOf(0) : IntParser.parseOrNull(text);
            // Negative numbers such as -3 stay in the field but are not saved.
            if (number != null && number >= 0) {
                ValueKind.graph.stores().setNumber(number);
            }
            return kotlin.Unit.INSTANCE;
        };
        ComposeViews.textField((String) fieldState.getValue(), onValueChange, "Zahl", true, true, renderer);
        return kotlin.Unit.INSTANCE;
    }
}
