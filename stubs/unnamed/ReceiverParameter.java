// Stand-in for kotlin-reflect's ReceiverParameterDescriptor (renamed).
package unnamed;

public interface ReceiverParameter {
}
