// Stands in for the consumer callback JCTools' drain hands elements to (renamed).
package unnamed;

public interface z54 extends aq2 {
    void accept(Object e);
}
