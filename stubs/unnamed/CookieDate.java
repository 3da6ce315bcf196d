// Stand-in for Ktor's HTTP date format (io.ktor.http DateUtilsKt.toHttpDate, renamed), handed on to it.
package unnamed;

import io.ktor.http.DateUtilsKt;
import io.ktor.util.date.DateJvmKt;

public final class CookieDate {
    private CookieDate() {
    }

    /** The date as an HTTP date, e.g. "Wed, 21 Oct 2015 07:28:00 GMT". */
    public static String format(Instant2 date) {
        return DateUtilsKt.toHttpDate(DateJvmKt.GMTDate(date.timestamp));
    }
}
