// Stands in for navigation's NamedNavArgument.
package unnamed;

public final class Argument {
}
