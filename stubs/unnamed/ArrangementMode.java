// Stand-in for the value Compose foundation's row placement hands to CrossAxisAlignment.align with the sizes (renamed).
package unnamed;

public interface ArrangementMode {
}
