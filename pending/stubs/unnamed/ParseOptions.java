// Stand-in for a renamed library piece: ParseOptions.
package unnamed;

public class ParseOptions {
}
