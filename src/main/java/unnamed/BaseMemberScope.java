/*
 * Default MemberLookup whose lookups return null or EmptyListHolder.EMPTY after null-checking
 * their arguments. getFunctionNames and getVariableNames are derived from getClassifiers, so a
 * subclass that overrides getClassifiers also changes both name sets. With this base behaviour
 * both sets come out empty.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class BaseMemberScope implements MemberLookup {

    @Override
    public ClassifierSymbol resolveFunction(SymbolName name, LookupSite location) {
        // getClass throws NullPointerException on a null argument, so null input fails here before
        // the null result is returned.
        name.getClass();
        location.getClass();
        return null;
    }

    @Override
    public Collection getPackageFunctions(SymbolName name, LookupSite location) {
        name.getClass();
        return EmptyListHolder.EMPTY;
    }

    @Override
    public Collection getClassifiers(KindFilter kindFilter, Callback2 nameFilter) {
        kindFilter.getClass();
        return EmptyListHolder.EMPTY;
    }

    @Override
    public Collection getProperties(SymbolName name, LookupSite location) {
        name.getClass();
        return EmptyListHolder.EMPTY;
    }

    @Override
    public Set getClassifierNames() {
        // Unlike the other two name getters, this returns null rather than an empty set.
        return null;
    }

    @Override
    public Set getFunctionNames() {
        Iterable classifiers = this.getClassifiers(KindFilter.FUNCTIONS, NameFilters.ACCEPT_ALL);

        // LinkedHashSet keeps names in the order getClassifiers yields them and keeps a repeated
        // name only once.
        LinkedHashSet destination = new LinkedHashSet();

        Iterator iterator = classifiers.iterator();

        while (iterator.hasNext()) {
            Object element = iterator.next();
            // Elements that are not NamedDeclaration are skipped rather than rejected.
            if (element instanceof NamedDeclaration) {
                SymbolName name = ((NamedDeclaration) element).getName();
                // A declaration whose name is null throws NullPointerException here and aborts the
                // whole collection.
                name.getClass();
                destination.add(name);
            }
        }
        return destination;
    }

    @Override
    public Set getVariableNames() {
        // Same loop as getFunctionNames, but filtered with KindFilter.VARIABLES.
        Iterable classifiers = this.getClassifiers(KindFilter.VARIABLES, NameFilters.ACCEPT_ALL);

        LinkedHashSet destination = new LinkedHashSet();

        Iterator iterator = classifiers.iterator();

        while (iterator.hasNext()) {
            Object element = iterator.next();
            if (element instanceof NamedDeclaration) {
                SymbolName name = ((NamedDeclaration) element).getName();
                name.getClass();
                destination.add(name);
            }
        }
        return destination;
    }
}
