// Stand-in for Compose UI's VectorGroup iterator: walks the group's child nodes.
package unnamed;

import java.util.Iterator;

public final class ChildIterator implements Iterator, Indexed {
    private final Iterator children;

    public ChildIterator(ShapeData group) {
        this.children = group.segments.iterator();
    }

    @Override
    public boolean hasNext() {
        return children.hasNext();
    }

    @Override
    public Object next() {
        return children.next();
    }
}
