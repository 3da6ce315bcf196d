// Stand-in for a renamed library piece: CaptureStatusValue.
package unnamed;

public class CaptureStatusValue {
}
