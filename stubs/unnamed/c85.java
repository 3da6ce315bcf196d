// Stand-in for Compose text's TextFieldValue (renamed): the text a and the packed selection b.
package unnamed;

public final class c85 {
    public final ag a;
    public final long b;

    public c85(ag text, long selection) {
        this.a = text;
        this.b = selection;
    }
}
