// Stand-in for kotlin-reflect's DescriptorVisibility (renamed): a named visibility.
package unnamed;

public final class cw0 {
    public final String name;

    public cw0(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
