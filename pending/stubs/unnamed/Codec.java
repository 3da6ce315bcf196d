// Stand-in for a renamed library class (Codec).
package unnamed;

public class Codec {
}
