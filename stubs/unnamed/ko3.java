// Stand-in for the Compose runtime's CompositionLocalMap under the name some screens hold it by (see LocalValueMap).
package unnamed;

public interface ko3 {
}
