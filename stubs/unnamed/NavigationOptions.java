// Stands in for navigation's NavOptions; the shell navigates with none.
package unnamed;

public final class NavigationOptions {
}
