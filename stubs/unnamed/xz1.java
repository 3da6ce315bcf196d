// Stand-in for kotlinx.serialization's JsonElement (renamed): a node of a JSON tree; toString gives its JSON text.
package unnamed;

public interface xz1 extends JsonElement {}
