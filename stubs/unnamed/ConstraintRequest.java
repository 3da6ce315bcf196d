// Stand-in for Compose UI's Constraints as a layout's measure lambda receives them: the packed min/max width and height.
package unnamed;

public final class ConstraintRequest {
    public final long value;

    public ConstraintRequest(long value) {
        this.value = value;
    }
}
