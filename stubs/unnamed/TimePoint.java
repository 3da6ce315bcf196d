// Stand-in for a renamed library time point type.
package unnamed;

public interface TimePoint {
}
