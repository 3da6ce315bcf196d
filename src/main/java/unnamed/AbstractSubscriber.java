/*
 * Abstract base that is at once a subscription handle and an event subscriber, leaving the value
 * check and all lifecycle callbacks to subclasses.
 */
package unnamed;

public abstract class AbstractSubscriber implements SubscriptionHandle, EventSubscriber
{
    public abstract boolean accept(final Object value);

    @Override
    public abstract void onComplete();

    @Override
    public abstract void onSubscribe(final SubscriptionHandle subscription);

    @Override
    public abstract void onNext(final Object item);

    @Override
    public abstract void onError(final Throwable error);
}
