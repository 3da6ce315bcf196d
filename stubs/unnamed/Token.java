// Stand-in for a renamed library piece (Token); only the members the app calls.
package unnamed;

public class Token {
    /** What the token serves as (kind 2: a lock object). */
    public byte kind;

    public Token() {
    }

    public Token(byte kind) {
        this.kind = kind;
    }
}
