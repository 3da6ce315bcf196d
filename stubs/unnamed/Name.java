// Stand-in for kotlin-reflect's Name (renamed): an identifier, or a special name written in angle brackets.
package unnamed;

public final class Name implements Comparable<Name> {
    public final String name;
    public final boolean special;

    private Name(String name, boolean special) {
        this.name = name;
        this.special = special;
    }

    public static Name of(String name) {
        return new Name(name, false);
    }

    /** A special name such as "<init>"; it must be written in angle brackets. */
    public static Name special(String name) {
        if (!name.startsWith("<")) {
            throw new IllegalArgumentException("special name must start with '<': " + name);
        }
        return new Name(name, true);
    }

    public static Name guessByFirstCharacter(String name) {
        return name.startsWith("<") ? special(name) : of(name);
    }

    public String asString() {
        return name;
    }

    @Override
    public int compareTo(Name other) {
        return name.compareTo(other.name);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Name && ((Name) other).name.equals(name) && ((Name) other).special == special;
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + (special ? 1 : 0);
    }

    @Override
    public String toString() {
        return name;
    }
}
