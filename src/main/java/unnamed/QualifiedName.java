/*
 * Dot-separated qualified name whose parent and last segment are derived lazily from the string
 * and cached in transient fields. Names made by child get both at once; names made from a string
 * alone get them on the first getParent or getShortName call through computeParentAndName, which
 * scans backwards and ignores dots inside backticks. Equality and hash depend only on `name`, so
 * the cached fields and unsafeName never affect map lookups. The empty string is the root, which
 * has neither parent nor short name.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public final class QualifiedName {
    /**
     * Text that toString prints for the root.
     */
    public static final SimpleName ROOT_NAME = SimpleName.special("<root>");
    /** The empty name of the root package. */
    public static final QualifiedName ROOT = new QualifiedName("");

    public transient QualifiedName parent;
    public transient SimpleName shortName;
    public final String name;
    public transient Scope unsafeName;

    static {
        Pattern.compile("\\.").getClass();
    }

    public QualifiedName(String name, QualifiedName parent, SimpleName shortName_) {
        this.name = name;
        this.parent = parent;
        this.shortName = shortName_;
    }

    public QualifiedName(String arg0) {
        this.name = arg0;
    }

    public QualifiedName(Scope fqName, String name) {
        name.getClass();
        this.name = name;
        this.unsafeName = fqName;
    }

    /**
     * Recurses up to the root and appends on the way back, so "a.b.c" gives [a, b, c] and the root
     * gives an empty mutable list.
     */
    public static final List getPathSegments(QualifiedName fqName) {
        if (fqName.isRoot()) {
            return new ArrayList();
        }

        List list = getPathSegments(fqName.getParent());
        SimpleName shortName = fqName.getShortName();
        list.add(shortName);
        return list;
    }

    public final QualifiedName child(SimpleName shortName) {
        // The root's child has no leading dot: root.child(x) gives "x", and "a".child(x) gives
        // "a.x".
        return new QualifiedName(this.isRoot() ? shortName.asString() : this.name + '.' + shortName.asString(), this, shortName);
    }

    public final void computeParentAndName() {
        String name = this.name;

        boolean backticked = false;

        int i;
        // Scans from the end, and a backtick toggles quoting, so "a.`b.c`" splits into parent "a"
        // and short name "`b.c`".
        for (i = name.length() - 1; i >= 0; --i) {
            int ch = name.charAt(i);
            if (ch == '.' && !backticked) {
                break;
            }

            // 96 is the backtick and 92 the backslash.
            if (ch == 96) {
                backticked = !backticked;
            } else if (ch == 92) {
                // A backslash escapes the character before it
                --i;
            }
        }

        // i of -1 means no separator was found, so the whole string is one segment under the root.
        if (i >= 0) {
            SimpleName temp = SimpleName.of(name.substring(i + 1));
            this.shortName = temp;
            String pos0Substr = name.substring(0, i);
            QualifiedName fqName = new QualifiedName(pos0Substr);
            this.parent = fqName;
        } else {
            this.shortName = SimpleName.of(this.name);
            this.parent = Scope.ROOT.qualifiedName;
        }
    }

    public final boolean isRoot() {
        return this.name.length() == 0;
    }

    public final boolean isSafe() {
        // Safe when built from a Scope, or when the name contains no '<'.
        return this.unsafeName != null || TextSearch.indexOf(this.name, '<', 0, 6) < 0;
    }

    public final QualifiedName getParent() {
        QualifiedName parent = this.parent;
        if (parent != null) {
            return parent;
        } else if (!this.isRoot()) {
            this.computeParentAndName();
            QualifiedName newParent = this.parent;
            // getClass asserts that computeParentAndName set a parent.
            newParent.getClass();
            return newParent;
        } else {
            Preconditions2.illegalState("root");
            return null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof QualifiedName)) {
            return false;
        } else {
            String otherName = ((QualifiedName)other).name;
            // Compares only the name strings.
            return Closeables.areEqual(this.name, otherName);
        }
    }

    public final SimpleName getShortName() {
        SimpleName shortName = this.shortName;
        if (shortName != null) {
            return shortName;
        } else if (!this.isRoot()) {
            this.computeParentAndName();
            shortName = this.shortName;
            shortName.getClass();
            return shortName;
        } else {
            Preconditions2.illegalState("root");
            return null;
        }
    }

    /**
     * True only when the first segment equals `segment` exactly: the lengths are compared first,
     * so "ab.c" does not start with "a", while "foo.bar" starts with "foo" because dotIndex 3
     * equals the length 3.
     */
    public final boolean startsWith(SimpleName segment) {
        if (!this.isRoot()) {
            String selfName = this.name;
            int dotIndex = TextSearch.indexOf(selfName, '.', 0, 6);
            if (dotIndex == -1) {
                dotIndex = selfName.length();
            }

            String subName = segment.asString();
            if (dotIndex == subName.length()) {
                return StringPredicates.regionMatches(this.name, 0, subName, 0, dotIndex, false);
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    /**
     * Creates the Scope once and caches it, so repeated calls return the same object.
     */
    public final Scope toUnsafe() {
        Scope scope = this.unsafeName;
        if (scope == null) {
            scope = new Scope(this);
            this.unsafeName = scope;
        }

        return scope;
    }

    @Override
    public final String toString() {
        // The root's empty name prints as ROOT_NAME.
        if (this.isRoot()) {
            String out = ROOT_NAME.asString();
            out.getClass();
            return out;
        } else {
            return this.name;
        }
    }
}
