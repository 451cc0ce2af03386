// Stands in for the Compose running sum whose average SwitchedValueLoader kind 4 takes.
package unnamed;

public final class Accumulator {
    public float sum;
    public int count;
}
