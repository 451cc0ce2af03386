/*
 * Two enum constants, Width and Height, naming the two axes.
 */
package unnamed;

public enum Dimension {
    Width,
    Height
}
