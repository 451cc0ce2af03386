// Stands in for navigation's ParamType: where RouteBuilder puts an argument.
package unnamed;

public enum ParameterLocation {
    PATH,
    QUERY
}
