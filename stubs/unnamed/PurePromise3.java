// Stand-in for kotlin.jvm.functions.Function2 as a suspend lambda's invoke(argument, continuation) shape.
package unnamed;

public interface PurePromise3<A, B, C> {
    C invoke(A first, B second);
}
