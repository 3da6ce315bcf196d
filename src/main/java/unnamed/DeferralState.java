/*
 * Four named states whose ordinals follow their declaration order, IGNORED through IMMINENT.
 */
package unnamed;

public enum DeferralState {
    IGNORED,
    SCHEDULED,
    DEFERRED,
    IMMINENT
}
