/*
 * Lazily creates one BindingHandle per instance and reuses it on later calls. On the first
 * resolve, it builds a BindingEntry from the mapped current context value and an initial TimePoint
 * made by the source's converter. It then keeps the handle in the holder and adds the entry to the
 * context's entries. Every call, first or not, installs the latest mapper and callback and pushes
 * an update with the context target.
 */
package unnamed;

public final class CachedBinding {
    public final BindingSource bindingSource;
    public final BindingContext context;
    public final MutableValue cachedValue;

    public CachedBinding(final BindingContext context, final BindingSource bindingSource, final String s) {
        super();
        this.context = context;
        this.bindingSource = bindingSource;
        this.cachedValue = ValueHolder2.newHolder(null);
    }

    public final BindingHandle resolve(final Callback2 callback, final Object o, final TimePoint timePoint, final Callback2 mapper) {
        MutableValue cachedValue = this.cachedValue;
        BindingHandle handle = (BindingHandle) cachedValue.getValue();
        BindingContext context = this.context;
        // The holder starts out null, so this branch runs only until the first handle has been
        // stored.
        if (handle == null) {
            // The mapper is applied to context.current() twice: the first result becomes the
            // entry's value and the second is passed through the converter.
            final Object apply = mapper.apply(context.current());
            final Object converted = mapper.apply(context.current());
            final TimePoint initial = (TimePoint) this.bindingSource.converter.apply(converted);
            // The initial TimePoint is reset before it is handed to the entry.
            initial.reset();
            final BindingEntry entry = new BindingEntry(context, apply, initial, this.bindingSource);
            final BindingHandle cachedComputedProperty = new BindingHandle(this, entry, callback, mapper);
            cachedValue.setValue(cachedComputedProperty);
            context.entries.add(entry);
            handle = cachedComputedProperty;
        }
        // These are overwritten on every call, so a cached handle always uses the arguments of the
        // most recent resolve.
        handle.mapper = mapper;
        handle.callback = callback;
        handle.update(context.target(), o, timePoint);
        return handle;
    }
}
