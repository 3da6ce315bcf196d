// Stand-in for the hooks of Ktor's call lifecycle a plugin can register on (call setup and response sent).
package unnamed;

public final class LifecycleHooks {
    public static final Hook CALL_HOOK = new Hook("CallSetup");
    public static final Hook RESPONSE_HOOK = new Hook("ResponseSent");

    private LifecycleHooks() {
    }

    public static final class Hook {
        public final String name;

        public Hook(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
