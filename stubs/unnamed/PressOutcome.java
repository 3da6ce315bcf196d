// Stand-in for the outcome of Compose foundation's wait for a press to end (up, cancel, drag past slop, long-press timeout).
package unnamed;

public enum PressOutcome {
    Up, Cancel, Drag, Timeout
}
