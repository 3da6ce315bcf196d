// Stand-in for a renamed change set whose flags tell which parts changed; only the members the app calls.
package unnamed;

public final class ChangeSet {

    public boolean changed;
    public boolean primaryChanged;
    public boolean secondaryChanged;
    public boolean extraChanged;
}
