// Stand-in for kotlin-reflect's FqNameUnsafe.
package unnamed;

public final class UnsafeName {
    public final String name;

    public UnsafeName(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UnsafeName && name.equals(((UnsafeName) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
