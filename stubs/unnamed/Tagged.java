// Stand-in for a marker interface of merged classes.
package unnamed;

public interface Tagged {
}
