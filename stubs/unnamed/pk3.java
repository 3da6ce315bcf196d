// Stand-in for a renamed key map handed to a modifier element.
package unnamed;

public final class pk3 {
}
