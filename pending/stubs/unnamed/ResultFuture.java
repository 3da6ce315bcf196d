// Stand-in for a renamed library piece: ResultFuture.
package unnamed;

public class ResultFuture {
}
