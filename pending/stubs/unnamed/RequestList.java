// Stand-in for a renamed library piece: RequestList.
package unnamed;

public class RequestList {
}
