// Stand-in for the renamed descriptor that a WrappedDescriptor wraps, which is its container (the build's Container) and
// gives its schema (named KClassCache, the build's alias of LongRange); nothing constructs it.
package unnamed;

public interface SourceDescriptor extends Container {
    LongRange getCache();
}
