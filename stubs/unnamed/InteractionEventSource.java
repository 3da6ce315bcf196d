// Stand-in for Compose foundation's InteractionSource: the press, hover and focus events an indication follows.
package unnamed;

/**
 * Declares no interactions flow, which Compose's InteractionSource has.
 */
public interface InteractionEventSource {
}
