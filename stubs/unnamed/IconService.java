// Stand-in for Compose UI's PointerIconService, the host service that shows pointer icons.
package unnamed;

/**
 * Declares nothing, while Compose's PointerIconService has getIcon and setIcon.
 */
public interface IconService {
}
