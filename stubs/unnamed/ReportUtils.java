// Stand-in for SLF4J's Util.report (renamed): a message on standard error.
package unnamed;

public final class ReportUtils {
    private ReportUtils() {
    }

    public static void report(String message) {
        System.err.println("SLF4J: " + message);
    }
}
