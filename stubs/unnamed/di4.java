// Stands in for RxJava's Scheduler.Worker (renamed).
package unnamed;

public abstract class di4 implements Disposable {
}
