// Stand-in for Compose runtime's CompositionData (renamed): the group table of a composition.
package unnamed;

/**
 * Declares no members, unlike CompositionData, which exposes its groups.
 */
public interface GroupTable {
}
