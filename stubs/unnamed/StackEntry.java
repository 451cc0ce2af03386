// Stands in for navigation's NavBackStackEntry as navigation-event's back stack reads it; NavEntry
// is the entry.
package unnamed;

public interface StackEntry {
}
