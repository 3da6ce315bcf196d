/*
 * A case-insensitive parameter map that always holds exactly one name with its list of values.
 * Name lookups ignore case. equals and hashCode both work on the single-entry set from entries(),
 * so this map equals any case-insensitive ValueMap with equal entries.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class NamedValues implements ParameterSet, ValueMap
{
    public final String name;
    public final List values;
    
    public NamedValues(final String name, final List values) {
        this.name = name;
        this.values = values;
    }
    
    @Override
    public final String get(final String s) {
        if (s.equalsIgnoreCase(this.name)) {
            // Returns the first value, or null when the list has none.
            return (String)CollectionSorter.firstOrNull(this.values);
        }
        return null;
    }
    
    @Override
    public final Set entries() {
        return SetHelpers.setOf(new ValueMapEntry(this));
    }
    
    @Override
    public final void forEach(final CoroutineBlock coroutineBlock) {
        coroutineBlock.invoke(this.name, this.values);
    }
    
    @Override
    public final List getAll(final String s) {
        if (this.name.equalsIgnoreCase(s)) {
            // Returns the stored list instance itself.
            return this.values;
        }
        return null;
    }
    
    @Override
    public final boolean isCaseInsensitive() {
        return true;
    }
    
    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ValueMap) {
            final ValueMap other = (ValueMap)obj;
            // A case-sensitive map never equals this one, even when its entries are identical.
            if (true == other.isCaseInsensitive()) {
                return this.entries().equals(other.entries());
            }
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        // Adds a fixed constant to the hash of the entry set.
        return this.entries().hashCode() + 1182991;
    }
    
    @Override
    public final boolean isEmpty() {
        // Always false, even when the values list is empty, because the one name is always
        // present.
        return false;
    }
    
    @Override
    public final Set names() {
        return SetHelpers.setOf(this.name);
    }
    
    @Override
    public final String toString() {
        return "Parameters " + this.entries();
    }
}
