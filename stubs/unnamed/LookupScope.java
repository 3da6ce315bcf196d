// Stand-in for kotlin-reflect's FqName as package-fragment providers take it.
package unnamed;

public interface LookupScope {
}
