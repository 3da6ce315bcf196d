/*
 * Declares no members of its own; it only extends yh1.
 */
package unnamed;

public interface ExtendedHandler extends yh1 {}
