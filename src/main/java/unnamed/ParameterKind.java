/*
 * Two-valued tag that tells a constant apart from a parameter.
 */
package unnamed;

public enum ParameterKind {

    Constant,
    Parameter;
}
