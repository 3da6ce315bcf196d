// Stand-in for Compose UI graphics' Shadow (renamed).
package unnamed;

/**
 * Empty here, unlike Compose's Shadow, which carries a colour, an offset and a blur radius.
 */
public interface fp4 {
}
