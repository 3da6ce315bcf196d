// Stand-in for kotlin-reflect's source element factory (renamed) that a LazyPackageScope is given; nothing constructs it.
package unnamed;

public interface SourceFactory {
}
