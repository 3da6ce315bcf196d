// Stand-in for a renamed library map key type of LinkedEntry.
package unnamed;

public interface EntryKey {
}
