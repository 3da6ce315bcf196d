// Stand-in for Compose UI's RulerScope (renamed): the scope in which a layout gives its rulers their values.
package unnamed;

public interface RulerScope {
    /** Ruler.provides(value): the ruler's position in this layout. */
    void provide(yn1 ruler, int value);
}
