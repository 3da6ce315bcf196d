// Stand-in for androidx.work's OneTimeWorkRequest as the app holds it.
package unnamed;

public final class OneTimeRequest {
    public final androidx.work.OneTimeWorkRequest request;

    public OneTimeRequest(androidx.work.OneTimeWorkRequest request) {
        this.request = request;
    }
}
