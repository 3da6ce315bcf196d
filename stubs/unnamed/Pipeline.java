// Stand-in for Ktor's ApplicationCallPipeline and its phases.
package unnamed;

public abstract class Pipeline {
    public static final Phase SETUP_PHASE = new Phase("Setup");
    public static final Phase MONITORING_PHASE = new Phase("Monitoring");
    public static final Phase PLUGINS_PHASE = new Phase("Plugins");
    public static final Phase CALL_PHASE = new Phase("Call");
    public static final Phase FALLBACK_PHASE = new Phase("Fallback");
}
