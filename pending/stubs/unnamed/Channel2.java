// Stand-in for a renamed library class (Channel2).
package unnamed;

public interface Channel2 {
}
