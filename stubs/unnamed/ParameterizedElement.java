// Stand-in for kotlin-reflect's ClassifierDescriptorWithTypeParameters.
package unnamed;

public interface ParameterizedElement {
}
