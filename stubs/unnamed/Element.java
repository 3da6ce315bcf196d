// Stand-in for a source element as kotlin-reflect and the parsers see it.
package unnamed;

public interface Element {
}
