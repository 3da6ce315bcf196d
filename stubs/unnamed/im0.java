// Stand-in for a renamed suspend predicate (a Function2 of value and continuation, like qh1).
package unnamed;

public interface im0 extends qh1 {
}
