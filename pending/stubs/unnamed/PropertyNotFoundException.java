// Stand-in for a renamed library piece: PropertyNotFoundException.
package unnamed;

public class PropertyNotFoundException {
}
