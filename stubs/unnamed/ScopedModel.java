// Stands in for the Compose view model that SwitchedValueLoader's last kind keeps in a ViewModelStore by key.
package unnamed;

public final class ScopedModel extends Model {
}
