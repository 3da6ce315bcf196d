// Stand-in for a kotlin-reflect tree node a Visitor visits.
package unnamed;

public class Setter {
    /** Hands this node to the visitor's method for its kind. */
    public Object accept(Visitor visitor, Object data) {
        return visitor.visitSetter(this, data);
    }
}
