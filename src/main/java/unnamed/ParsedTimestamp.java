/*
 * Converts a parsed epoch second plus a nanosecond adjustment into an InstantValue. Seconds
 * outside MIN to MAX throw DateRangeException, nanos are folded into whole seconds by floor
 * division, and sums that overflow or pass the literal bounds clamp to MAX or MIN.
 */
package unnamed;

public final class ParsedTimestamp implements InstantConvertible {
    public final long epochSecond;
    public final int nanos;

    public ParsedTimestamp(int nanos, long epochSecond) {
        this.epochSecond = epochSecond;
        this.nanos = nanos;
    }

    @Override
    public final InstantValue toInstant() {
        InstantValue min = InstantValue.MIN;
        long minSeconds = min.epochSeconds;
        long seconds = epochSecond;
        if (seconds >= minSeconds) {
            InstantValue max = InstantValue.MAX;
            if (seconds <= max.epochSeconds) {
                long nanoValue = (long)nanos;
                // Floor division of the nanos into whole seconds.
                long carry = nanoValue / 1000000000L;
                // (nanoValue ^ 1e9) < 0 is true only for negative nanos; an inexact negative
                // quotient moves down one, e.g. nanos -1 gives carry -1.
                if ((nanoValue ^ 1000000000L) < 0L && carry * 1000000000L != nanoValue) {
                    carry += -1L;
                }

                long total = seconds + carry;
                // Same-signed addends with a differently signed sum mean long overflow: positive
                // seconds clamp to MAX, while negative ones fall through to MIN.
                if ((seconds ^ total) < 0L && (carry ^ seconds) >= 0L) {
                    if (seconds > 0L) {
                        return max;
                    }
                } else if (total >= -31557014167219200L) {
                    if (total > 31556889864403199L) {
                        return max;
                    }

                    long nanoOfSecond = nanoValue % 1000000000L;
                    // Adds 1e9 to a negative remainder, so nanos -1 yields 999999999 with total
                    // one second earlier.
                    return new InstantValue((int)(nanoOfSecond + (((nanoOfSecond ^ 1000000000L) & (-nanoOfSecond | nanoOfSecond)) >> 63 & 1000000000L)), total);
                }

                return min;
            }
        }

        StringBuilder builder = new StringBuilder();
        builder.append("The parsed date is outside the range representable by Instant (Unix epoch second ");
        builder.append(seconds);
        builder.append(")");
        throw new DateRangeException(builder.toString());
    }
}
