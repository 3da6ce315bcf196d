// Stand-in for Compose UI's onCommitAffectingLayer callback (renamed): told the scope whose reads changed.
package unnamed;

public interface LayerCommitCallback extends Callback2 {
}
