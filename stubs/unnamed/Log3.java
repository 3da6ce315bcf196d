// Stand-in for the Kotlin standard library's empty-collection error of max().
package unnamed;

import java.util.NoSuchElementException;

public final class Log3 {
    private Log3() {
    }

    public static void throwEmpty() {
        throw new NoSuchElementException();
    }

    public static void noSuchElement() {
        throw new NoSuchElementException();
    }
}
