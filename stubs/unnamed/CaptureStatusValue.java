// Stand-in for the renamed kotlin-reflect CaptureStatus.
package unnamed;

public enum CaptureStatusValue {
    FOR_SUBTYPING, FOR_INCORPORATION, FROM_EXPRESSION
}
