// Stand-in for Kotlin's Function2 (renamed): invoke is B.
package unnamed;

public interface qh1 {
    Object B(Object first, Object second);
}
