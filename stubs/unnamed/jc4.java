// Stand-in for kotlin-reflect's type marker interface (renamed).
package unnamed;

public interface jc4 {
}
