// Stand-in for Ktor's Hook: installs a handler into a pipeline.
package unnamed;

public interface PluginHook {
    /** install(pipeline, handler). */
    void s(Object pipeline, Object handler);
}
