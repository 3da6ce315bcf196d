// Stand-in for the renamed descriptor kind that WrappedDescriptor returns; VALUE is the one it names.
package unnamed;

public enum Kind {
    VALUE
}
