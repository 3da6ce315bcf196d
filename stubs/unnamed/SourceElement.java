// Stand-in for kotlin-reflect's SourceElement: where a declaration comes from.
package unnamed;

public interface SourceElement extends Element {
}
