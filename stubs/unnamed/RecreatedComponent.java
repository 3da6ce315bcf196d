// Stand-in for the renamed androidx Recreator target: a component recreated after a restore; needs a no-argument constructor.
package unnamed;

public final class RecreatedComponent {
    public RecreatedComponent() {
    }
}
