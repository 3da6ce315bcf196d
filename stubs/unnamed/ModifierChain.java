// Stand-in for Compose UI's Modifier as the text pieces take it; this renderer does no measuring or drawing, so it carries nothing.
package unnamed;

public interface ModifierChain {
}
