// Stand-in for a renamed library piece: DefaultValueProvider.
package unnamed;

public class DefaultValueProvider {
}
