// Stand-in for a renamed library mode enum; Inherit is the constant the callers name.
package unnamed;

public enum InheritMode {
    Inherit
}
