/*
 * A draw step whose run only flushes the given request queue and ignores its other arguments;
 * INSTANCE is a shared instance.
 */
package unnamed;

public final class FlushingStage extends DrawOp2 {
    public static final FlushingStage INSTANCE = new FlushingStage(0, 0, 3);

    @Override
    public final void run(OpArgs renderFrame, ej brush, ItemScope requestQueue, RememberEvents target, bi3 itemProvider) {
        requestQueue.flush();
    }

    public FlushingStage(int first, int second, int third) {
        super(first, second, third);
    }
}
