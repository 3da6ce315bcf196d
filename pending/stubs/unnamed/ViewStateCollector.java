// Stand-in for a renamed library class (ViewStateCollector).
package unnamed;

public class ViewStateCollector {
}
