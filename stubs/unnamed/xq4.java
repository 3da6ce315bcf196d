// Stand-in for kotlin-reflect's SimpleType (renamed).
package unnamed;

public abstract class xq4 {
}
