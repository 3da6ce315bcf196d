// Stand-in for a renamed library source value type.
package unnamed;

public interface SourceValue {
}
