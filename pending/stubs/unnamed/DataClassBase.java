// Stand-in for a renamed library class (DataClassBase).
package unnamed;

public interface DataClassBase {
}
