// Stand-in for a renamed library type taken by QueryProvider (no members called).
package unnamed;

public interface PriceMode {
}
