// Stand-in for kotlin-reflect's iterator over annotations.
package unnamed;

public interface AnnotationIterator extends java.util.Iterator {
}
