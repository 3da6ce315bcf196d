// Stand-in for Compose UI's ContentCaptureEventType.
package unnamed;

public enum CaptureEventType {
    VIEW_APPEAR,
    VIEW_DISAPPEAR
}
