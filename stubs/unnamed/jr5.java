// Stand-in for Compose UI's modifier base class that OffsetModifier extends.
package unnamed;

public abstract class jr5 {
}
