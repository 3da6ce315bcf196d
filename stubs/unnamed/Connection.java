// Stand-in for a response side of a server call (delegating wrapper view): status, headers and readiness.
package unnamed;

public interface Connection {
    StatusInfo getStatus();

    Holder getHolder();

    boolean isReady();

    CallbackSet getCallbacks();

    void registerHandler(CallbackSet callbacks);

    boolean isActive();

    SourceModel getSource();

    OwnerModel getParent();
}
