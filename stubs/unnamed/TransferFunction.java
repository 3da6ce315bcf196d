// Stand-in for Compose UI's DoubleFunction (renamed): a color space's transfer function.
package unnamed;

public interface TransferFunction {
    double transform(double x);
}
