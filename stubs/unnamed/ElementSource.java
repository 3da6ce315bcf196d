// Stand-in for a renamed source of elements a JsonWriter of kind 4 holds.
package unnamed;

/** The element source a kind-4 JsonWriter is built from. */
public interface ElementSource {
}
