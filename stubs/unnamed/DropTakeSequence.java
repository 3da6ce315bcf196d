// Stand-in for the Kotlin standard library's DropTakeSequence (renamed), with its counts folded in.
package unnamed;

public interface DropTakeSequence {
    Sequence drop();

    Sequence take();
}
