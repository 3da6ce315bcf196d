package unnamed;

/**
 * Markierungsschnittstelle.
 */
public interface LinkMarker extends jc4
{
}
