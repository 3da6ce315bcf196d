// Stand-in for kotlin-reflect's TypeParameterUpperBoundEraser.
package unnamed;

public final class BoundEraser {
    public final ProjectionComputer computer;

    public BoundEraser(ProjectionComputer computer) {
        this.computer = computer;
    }
}
