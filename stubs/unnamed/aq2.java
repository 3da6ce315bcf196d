// Stands in for JCTools' MessagePassingQueue.Consumer (renamed).
package unnamed;

public interface aq2 {
}
