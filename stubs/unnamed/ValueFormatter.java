// Stand-in for the renderer's parameter-name lambda (renamed).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ValueFormatter {
    public static final Function1 nameRenderer = parameter -> String.valueOf(parameter);

    private ValueFormatter() {
    }
}
