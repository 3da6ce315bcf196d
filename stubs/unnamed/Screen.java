// Stand-in for Compose foundation's RowScope under the name the button labels cast it to (see RowLayoutScope).
package unnamed;

public interface Screen {
}
