// Stand-in for kotlin-reflect's override error reporter (renamed).
package unnamed;

public interface h61 {
}
