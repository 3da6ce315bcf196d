// Stand-in for the Kotlin standard library's lineSequence (renamed): the lines of a text, split at CRLF, LF or CR.
package unnamed;

import java.util.Iterator;

import kotlin.text.StringsKt;

public final class TextSequence implements Sequence {
    public final CharSequence text;

    public TextSequence(CharSequence text, byte kind) {
        this.text = text;
    }

    @Override
    public Iterator iterator() {
        return StringsKt.lineSequence(text).iterator();
    }
}
