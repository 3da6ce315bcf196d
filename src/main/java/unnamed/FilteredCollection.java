/*
 * Read-only view of a binding collection restricted by a scope predicate. Lookups by scope test
 * the predicate first and ask the source only for accepted scopes. Iteration and isEmpty test each
 * binding's item scope and skip bindings whose scope is null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class FilteredCollection implements BindingCollection {
    public final BindingCollection source;
    public final ScopePredicate bindingPredicate;

    public FilteredCollection(BindingCollection bindingCollection, ScopePredicate scopePredicate) {
        this.source = bindingCollection;
        this.bindingPredicate = scopePredicate;
    }

    @Override
    public boolean contains(Scope scope) {
        scope.getClass();
        // A scope the predicate rejects is reported absent without consulting the source.
        if (!((Boolean) this.bindingPredicate.test(scope)).booleanValue()) {
            return false;
        }
        return this.source.contains(scope);
    }

    // Reports false as soon as one binding with a scope passes the predicate.
    @Override
    public boolean isEmpty() {
        Iterable<Binding> iterable = this.source;
        // An empty Collection returns true at once. Any other iterable is scanned.
        if ((!(iterable instanceof Collection)) || !((Collection) iterable).isEmpty()) {
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                Scope scope = ((Binding) it.next()).item();
                // Null scopes are skipped here just as in iterator, so isEmpty is true exactly
                // when iterator would yield nothing.
                if (scope != null && ((Boolean) this.bindingPredicate.test(scope)).booleanValue()) {
                    return false;
                }
            }
            return true;
        }
        return true;
    }

    @Override // java.lang.Iterable
    public Iterator iterator() {
        // A new list is built on every call, so the returned iterator is a snapshot: later source
        // changes don't reach it, and its remove only touches the copy.
        ArrayList destination = new ArrayList();
        Iterator it = this.source.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            Scope scope = ((Binding) next).item();
            if (scope != null && ((Boolean) this.bindingPredicate.test(scope)).booleanValue()) {
                destination.add(next);
            }
        }
        return destination.iterator();
    }

    @Override // unnamed.BindingCollection
    public Binding find(Scope scope) {
        scope.getClass();
        // Rejected scopes yield null without calling source.find.
        if (!((Boolean) this.bindingPredicate.test(scope)).booleanValue()) {
            return null;
        }
        return this.source.find(scope);
    }
}
