// Stand-in for a renamed library piece (FlowRequest); only the members the app calls.
package unnamed;

public class FlowRequest {
}
