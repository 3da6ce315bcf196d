// Stand-in for a renamed library piece: RecreatedComponent.
package unnamed;

public class RecreatedComponent {
}
