// Stand-in for androidx.concurrent's AbstractFuture.Waiter (renamed): a waiting thread and the next waiter.
package unnamed;

public final class o3 {
    public volatile Thread a;
    public volatile o3 b;
}
