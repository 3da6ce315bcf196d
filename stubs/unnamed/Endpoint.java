// Stand-in for a request side of a server call (delegating wrapper view): its call, pipeline and I/O handles.
package unnamed;

public interface Endpoint {
    EventSource getEventSource();

    SourceModel getSource();

    ContentReader getReader();

    ContentWriter getWriter();

    TrackerModel getTracker();

    TrackerModel getDispatcher();

    PolicyModel getPolicy();

    OwnerModel getOwner();
}
