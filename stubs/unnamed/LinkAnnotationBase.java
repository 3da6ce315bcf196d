// Stand-in for Compose's LinkAnnotation (renamed): the base of link annotations.
package unnamed;

public abstract class LinkAnnotationBase {
}
