// Stand-in for kotlin-reflect's PropertyDescriptor: a property declared in a scope.
package unnamed;

public interface PropertyDesc {
    SymbolName getName();
}
