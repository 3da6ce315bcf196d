// Stand-in for a renamed library piece: SignatureBuilder.
package unnamed;

public class SignatureBuilder {
}
