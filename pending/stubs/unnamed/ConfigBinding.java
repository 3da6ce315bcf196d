// Stand-in for a renamed library class (ConfigBinding).
package unnamed;

public class ConfigBinding {
}
