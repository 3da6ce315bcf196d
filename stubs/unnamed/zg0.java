// Stand-in for a renamed value convertible to an array.
package unnamed;

public interface zg0 {
}
