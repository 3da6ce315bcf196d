// Stand-in for kotlin-reflect's Name (an identifier).
package unnamed;

public interface SymbolName {
}
