// Stand-in for a renamed library class (TypeProperty).
package unnamed;

public class TypeProperty {
}
