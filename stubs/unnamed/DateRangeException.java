// Stand-in for kotlinx-datetime's DateTimeFormatException (renamed): a parsed value out of range.
package unnamed;

public final class DateRangeException extends IllegalArgumentException {
    public DateRangeException(String message) {
        super(message);
    }
}
