/*
 * Abstract LayerBase subtype that adds no members of its own.
 */
package unnamed;

public abstract class AbstractLayerBase extends LayerBase {}
