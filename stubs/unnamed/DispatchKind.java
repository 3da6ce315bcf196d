// Stand-in for a renamed Compose pointer enum: the kind of position a drag hands on.
package unnamed;

public enum DispatchKind {
    PRIMARY
}
