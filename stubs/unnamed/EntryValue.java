// Stand-in for a renamed library map value type of LinkedEntry.
package unnamed;

public interface EntryValue {
}
