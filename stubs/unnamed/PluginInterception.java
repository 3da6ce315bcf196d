// Stand-in for Ktor's plugin Interception: the action a plugin builder applies to a pipeline.
package unnamed;

public final class PluginInterception {
    public final nh1 a;

    public PluginInterception(nh1 action) {
        this.a = action;
    }
}
