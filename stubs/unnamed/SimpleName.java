// Stand-in for kotlin-reflect's Name; hands on to the real one.
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;

public final class SimpleName {
    public final Name name;

    public SimpleName(Name name) {
        this.name = name;
    }

    /** A special name such as {@code <root>}. */
    public static SimpleName special(String name) {
        return new SimpleName(Name.special(name));
    }

    /** A special name when it starts with '<', else an identifier. */
    public static SimpleName of(String name) {
        return new SimpleName(Name.guessByFirstCharacter(name));
    }

    public String asString() {
        return name.asString();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SimpleName && name.equals(((SimpleName) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name.toString();
    }

    /** An ordinary (identifier) name. */
    public static SimpleName identifier(String name) {
        return new SimpleName(Name.identifier(name));
    }
}
