/*
 * Holds a callback and a job: a() clears both, and b(th) resumes any held job with ml3.i(th).
 */
package unnamed;

public final class JobHandle extends jn {
    public nh1 callback;
    public h00 job;

    @Override // unnamed.jn
    public final void a() {
        this.callback = null;
        this.job = null;
    }

    @Override // unnamed.jn
    public final void b(Throwable th) {
        h00 continuation = this.job;
        if (continuation != null) {
            continuation.v(ml3.i(th));
        }
    }
}
