// Stand-in for kotlin-reflect's CallableDescriptor (renamed): the owner of receiver parameters.
package unnamed;

public interface yy {
}
