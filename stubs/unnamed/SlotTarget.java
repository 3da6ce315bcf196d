// Stand-in for the renamed key a SlotFactory resolves a slot for (a composition-local consumer node).
package unnamed;

public interface SlotTarget {
}
