/*
 * Value type for HTTP request method names, with constants for common methods and a list of seven
 * standard ones. Instances are equal when their names are equal, and toString gives the bare name.
 */
package unnamed;

import java.util.List;

public final class mo1 {
    public final String name;

    public mo1(String name) {
        super();
        // A null name throws NullPointerException before the field is set.
        name.getClass();
        this.name = name;
    }

    public static final mo1 GET = new mo1("GET");
    public static final mo1 POST = new mo1("POST");
    public static final mo1 PUT = new mo1("PUT");
    public static final mo1 PATCH = new mo1("PATCH");
    public static final mo1 DELETE = new mo1("DELETE");
    public static final mo1 HEAD = new mo1("HEAD");
    public static final mo1 OPTIONS = new mo1("OPTIONS");
    public static final mo1 TRACE = new mo1("TRACE");
    public static final mo1 QUERY = new mo1("QUERY");

    /**
     * The list holds seven constants; TRACE and QUERY are left out.
     */
    public static final List standardMethods = b44.l0(new mo1[]{mo1.GET, mo1.POST, mo1.PUT, mo1.PATCH, mo1.DELETE, mo1.HEAD, mo1.OPTIONS});

    /**
     * Equality goes by name alone, so new mo1("GET") equals mo1.GET even though they are different
     * instances.
     */
    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (!(object instanceof mo1)) {
                return false;
            } else {
                mo1 method = (mo1) object;
                if (!pv1.h(this.name, method.name)) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashing the name alone keeps hashCode consistent with the name-based equals.
        return this.name.hashCode();
    }

    public String toString() {
        return this.name;
    }
}
