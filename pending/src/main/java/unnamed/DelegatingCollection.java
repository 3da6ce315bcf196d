/*
 * Forwards scope lookups to a wrapped Scope, which it reads either through a LazyValue (mode 0,
 * built from a resolver and a selector) or directly (mode 1). In mode 1 the primary, secondary and
 * filtered results pass through ConverterUtils.convert with a selector for each query kind. The
 * key, value and entry sets and single lookups always go straight to currentDelegate(). The
 * collect* helpers do the raw forwarding that the lookup methods build on.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

public final class DelegatingCollection implements Scope {
    /**
     * Holds a LazyValue in mode 0 and the Scope itself in mode 1; currentDelegate() casts it
     * according to mode.
     */
    public final Object delegate;
    /**
     * Set only by the constructors, to 0 or 1; the switches treat every value but 1 as unconverted
     * and every value but 0 as a direct Scope.
     */
    public final byte mode;

    @Override
    public final Collection lookupPrimary(LookupName name, LookupLocation lookupLocation) {
        // Mode 1 converts the forwarded results with the FOR_PRIMARY selector; mode 0 returns them
        // unchanged.
        return switch (this.mode) {
            case 1 -> ConverterUtils.convert(this.collectPrimary(name, lookupLocation), Selectors.FOR_PRIMARY);
            default -> this.collectPrimary(name, lookupLocation);
        };
    }

    @Override
    public final Collection lookupSecondary(LookupName name, LookupLocation lookupLocation) {
        return switch (this.mode) {
            case 1 -> ConverterUtils.convert(this.collectSecondary(name, lookupLocation), Selectors.FOR_SECONDARY);
            default -> this.collectSecondary(name, lookupLocation);
        };
    }

    @Override
    public final Set keySet() {
        return this.currentDelegate().keySet();
    }

    @Override
    public final Set valueSet() {
        return this.currentDelegate().valueSet();
    }

    @Override
    public final Set entrySet() {
        return this.currentDelegate().entrySet();
    }

    @Override
    public final ScopeItem lookupSingle(LookupName name, LookupLocation location) {
        return this.currentDelegate().lookupSingle(name, location);
    }

    @Override
    public final Collection collectFiltered(KindFilter kindFilter, Callback2 nameFilter) {
        switch (this.mode) {
            case 1:
                // In mode 1 the ClassDescriptor2 elements are split off and converted with
                // FOR_FILTERED, and CollectionSorter.plus combines them with the unconverted rest.
                Iterable all = (Iterable)this.collectDelegate(kindFilter, nameFilter);
                ArrayList constructors = new ArrayList();
                ArrayList other = new ArrayList();

                for (Object element : all) {
                    if (element instanceof ClassDescriptor2) {
                        constructors.add(element);
                        continue;
                    }
                    other.add(element);
                }

                return CollectionSorter.plus(ConverterUtils.convert(constructors, Selectors.FOR_FILTERED), other);
            default:
                return this.collectDelegate(kindFilter, nameFilter);
        }
    }

    // Follows nested delegating scopes down to the innermost one.
    public final Scope unwrap() {
        // Recurses through each DelegatingCollection layer; in mode 0 every currentDelegate() call
        // goes through that layer's LazyValue.
        if (this.currentDelegate() instanceof DelegatingCollection) {
            Scope inner = this.currentDelegate();
            return ((DelegatingCollection) inner).unwrap();
        } else {
            return this.currentDelegate();
        }
    }

    public final Scope currentDelegate() {
        switch (this.mode) {
            case 0:
                // Mode 0 takes the scope from the LazyValue that the first constructor built,
                // through get().
                return (Scope)((LazyValue)this.delegate).get();
            default:
                return (Scope)this.delegate;
        }
    }

    public final Collection collectPrimary(LookupName name, LookupLocation location) {
        return this.currentDelegate().lookupPrimary(name, location);
    }

    public final Collection collectSecondary(LookupName name, LookupLocation location) {
        return this.currentDelegate().lookupSecondary(name, location);
    }

    public final Collection collectDelegate(KindFilter kindFilter, Callback2 nameFilter) {
        return this.currentDelegate().collectFiltered(kindFilter, nameFilter);
    }

    public DelegatingCollection(BaseResolver descriptor, ValueProvider elementSelector) {
        this.mode = (byte)0;
        // The selector is wrapped in a TransformingSupplier and paired with the resolver in the
        // LazyValue that currentDelegate() reads.
        TransformingSupplier supplier = new TransformingSupplier(elementSelector, (byte)1);
        this.delegate = new LazyValue(descriptor, supplier);
    }

    public DelegatingCollection(Scope wrappedScope) {
        this.mode = (byte)1;
        this.delegate = wrappedScope;
    }
}
