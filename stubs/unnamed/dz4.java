// Stand-in for the Compose runtime's StateObjectImpl (renamed): the base of the state objects that keep records.
package unnamed;

public abstract class dz4 implements cz4 {
}
