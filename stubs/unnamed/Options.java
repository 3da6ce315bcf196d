// Stand-in for a merged options holder: font loading options (android.graphics.Typeface does the work).
package unnamed;

import android.graphics.Typeface;
import java.io.File;

public class Options {
    public final byte kind;

    public Options(byte kind) {
        this.kind = kind;
    }

    /** The typeface from file at weight and style, or the default family's when file is null. */
    public static Typeface create(File file, int weight, boolean italic) {
        Typeface base = file == null ? Typeface.DEFAULT : Typeface.createFromFile(file);
        return Typeface.create(base, weight, italic);
    }
}
