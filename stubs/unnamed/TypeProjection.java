// Stand-in for kotlin-reflect's TypeProjection (renamed): a type argument with its variance.
package unnamed;

public interface TypeProjection {
}
