// Stand-in for the renamed RxJava observer bridging a Completable into a future, observed on a scheduler.
package unnamed;

public final class ScheduledObserver implements CompletionObserver {
    public final ResultFuture future;
    public final TaskScheduler scheduler;
    public volatile Disposable upstream;

    public ScheduledObserver(ResultFuture future, TaskScheduler scheduler) {
        this.future = future;
        this.scheduler = scheduler;
        future.whenComplete((value, error) -> {
            if (future.isCancelled() && upstream != null) {
                upstream.dispose();
            }
        });
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        this.upstream = disposable;
    }

    @Override
    public void onComplete() {
        scheduler.scheduleDirect(() -> future.complete(null));
    }

    @Override
    public void onError(Throwable error) {
        scheduler.scheduleDirect(() -> future.completeExceptionally(error));
    }
}
