// Stand-in for the MQTT client's ImmutableElement spliterator (renamed): splits the list's one element, handing on
// to the JDK's array spliterator (IMMUTABLE, NONNULL, ORDERED, SIZED).
package unnamed;

import java.util.List;
import java.util.Spliterator;
import java.util.Spliterators;
import java.util.function.Consumer;

public final class SingletonSpliterator implements Spliterator {
    private final Spliterator delegate;

    public SingletonSpliterator(List list) {
        this.delegate = Spliterators.spliterator(new Object[]{list.get(0)}, 1296);
    }

    @Override
    public boolean tryAdvance(Consumer action) {
        return delegate.tryAdvance(action);
    }

    @Override
    public Spliterator trySplit() {
        return null;
    }

    @Override
    public long estimateSize() {
        return delegate.estimateSize();
    }

    @Override
    public int characteristics() {
        return delegate.characteristics();
    }
}
