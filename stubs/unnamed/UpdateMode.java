// Stands in for a setting type of the Compose modifier node that UpdateStateAction updates.
package unnamed;

public interface UpdateMode {
}
