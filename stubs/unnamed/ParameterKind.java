// Stands in for navigation's NavType, an argument's type (no member is read here).
package unnamed;

public class ParameterKind {
}
