// Stand-in for a Compose state collector.
package unnamed;

public class ViewStateCollector {
    public boolean active = true;
}
