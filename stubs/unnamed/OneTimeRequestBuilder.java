// Stand-in for androidx.work's OneTimeWorkRequest.Builder (kind 0: no input, no constraints), building with the real builder.
package unnamed;

public final class OneTimeRequestBuilder {
    public final androidx.work.OneTimeWorkRequest.Builder builder;
    public final byte kind;

    public OneTimeRequestBuilder(Class<? extends androidx.work.ListenableWorker> workerClass, byte kind) {
        this.builder = new androidx.work.OneTimeWorkRequest.Builder(workerClass);
        this.kind = kind;
    }

    public Object build() {
        return new OneTimeRequest(builder.build());
    }
}
