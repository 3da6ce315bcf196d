// Stand-in for kotlin-reflect's SignatureBuildingComponents.escapeClassName as a joinToString transform.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class StringTransforms {
    /** A class name of more than one character becomes "L<name>;"; a primitive's one-letter name stays. */
    public static final Function1<Object, Object> DESCRIPTOR_MAPPER = name -> {
        String text = (String) name;
        return text.length() > 1 ? "L" + text + ';' : text;
    };

    private StringTransforms() {
    }
}
