// Stands in for navigation's NavController as the screens hold it.
package unnamed;

public final class Navigator {
}
