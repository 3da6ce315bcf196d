// Stand-in for the Compose runtime's SlotReader position as the change-list writer seeks to it: the current group's start and end.
package unnamed;

public final class SeekInfo {
    public int start;
    public int end;
}
