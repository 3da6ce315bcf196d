// Stand-in for kotlin-reflect's TypeParameterDescriptor (renamed): k its type constructor, L its default type.
package unnamed;

public interface le5 {
    Object k();

    xq4 L();

    /** upperBounds. */
    java.util.List<fa2> upperBounds();
}
