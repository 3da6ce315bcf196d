// Stand-in for a mapping from a payload to a value.
package unnamed;

public interface Mapper {
    Object apply(Object value);
}
