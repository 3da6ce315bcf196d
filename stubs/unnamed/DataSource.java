// Stand-in for a renamed library data source type (no members called).
package unnamed;

public interface DataSource {
}
