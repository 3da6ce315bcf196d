// Stand-in for kotlin-reflect's FqNameUnsafe (renamed): a dotted name not checked for validity.
package unnamed;

public final class RawQualifiedName {
    public final String name;

    public RawQualifiedName(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RawQualifiedName && name.equals(((RawQualifiedName) other).name);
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
