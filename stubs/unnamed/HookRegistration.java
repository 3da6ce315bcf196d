// Stand-in for Ktor's HookHandler: an event and the handler registered for it.
package unnamed;

public final class HookRegistration {
    public final EventHandler event;
    public final HandlerBlock handler;

    public HookRegistration(EventHandler event, HandlerBlock handler) {
        this.event = event;
        this.handler = handler;
    }
}
