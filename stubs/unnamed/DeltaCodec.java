// Stand-in for a renamed library base class (merged); subclasses add their own state.
package unnamed;

public abstract class DeltaCodec {
}
