// Stand-in for a renamed library piece: HttpMethod.
package unnamed;

public class HttpMethod {
}
