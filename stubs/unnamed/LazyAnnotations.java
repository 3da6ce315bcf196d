// Stand-in for kotlin-reflect's LazyJavaAnnotations: the annotations of a Java element, read when iterated.
package unnamed;

import java.util.Iterator;

public final class LazyAnnotations implements AnnotationsModel {
    public final Object container;
    public final JavaTypeRef owner;
    public final boolean typeUse;

    public LazyAnnotations(Object container, JavaTypeRef owner, boolean typeUse) {
        this.container = container;
        this.owner = owner;
        this.typeUse = typeUse;
    }

    /**
     * Yields the owner's raw annotations unmapped; kotlin-reflect turns each into an annotation
     * descriptor.
     */
    @Override
    public Iterator iterator() {
        Iterator source = owner.annotations().iterator();
        return new AnnotationIterator() {
            @Override
            public boolean hasNext() {
                return source.hasNext();
            }

            @Override
            public Object next() {
                return source.next();
            }
        };
    }
}
