// Stands in for Compose's colour-space transfer function (ColorSpace's DoubleFunction).
package unnamed;

public interface Curve {
    double apply(double v);
}
