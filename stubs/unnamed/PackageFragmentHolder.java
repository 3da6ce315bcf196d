// Stand-in for kotlin-reflect's lazy Java package fragment (renamed): components.scope resolves its classes.
package unnamed;

public class PackageFragmentHolder {
    public final Components components;

    public PackageFragmentHolder(PackageScope scope) {
        this.components = new Components(scope);
    }

    /** The fragment's resolver components. */
    public static final class Components {
        public final PackageScope scope;

        public Components(PackageScope scope) {
            this.scope = scope;
        }
    }
}
