// Stand-in for a library interface of objects that describe themselves in one line.
package unnamed;

public interface Describable {
    String describe();
}
