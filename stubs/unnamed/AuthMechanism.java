// Stand-in for a renamed library's choice of auth mechanism; DEFAULT is the one used when none is set.
package unnamed;

public enum AuthMechanism {
    DEFAULT
}
