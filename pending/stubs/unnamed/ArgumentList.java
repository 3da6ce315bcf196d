// Stand-in for a renamed library piece: ArgumentList.
package unnamed;

public class ArgumentList {
}
