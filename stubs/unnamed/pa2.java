// Stand-in for a renamed kotlinx.coroutines flow type (a Flow under its other name).
package unnamed;

public interface pa2 extends ec1 {
}
