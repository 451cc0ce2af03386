// Stands in for navigation's CollectionNavType: a list argument, always passed in the query.
package unnamed;

public class QueryKind extends ParameterKind {
}
