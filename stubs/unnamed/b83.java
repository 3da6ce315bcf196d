// Stand-in for kotlin-reflect's Name (renamed): an identifier or a special name like <init>.
package unnamed;

public final class b83 {
    public final String i;
    public final boolean j;

    private b83(String name, boolean special) {
        this.i = name;
        this.j = special;
    }

    /** identifier */
    public static b83 e(String name) {
        return new b83(name, false);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof b83 && ((b83) other).i.equals(i) && ((b83) other).j == j;
    }

    @Override
    public int hashCode() {
        return i.hashCode() * 31 + (j ? 1 : 0);
    }

    @Override
    public String toString() {
        return i;
    }
}
