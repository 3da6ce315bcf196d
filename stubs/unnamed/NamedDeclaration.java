// Stand-in for kotlin-reflect's Named: a declaration with a name.
package unnamed;

public interface NamedDeclaration {
    SymbolName getName();
}
