// Stands in for navigation's RouteBuilder (DispatchLambda c10 is its argument step): a route's path so far, each argument added as a path segment or a query parameter.
package unnamed;

public final class RouteBuilder {
    // The route's serializer, as an ApiMethod.
    public final Object source;
    // The path so far; a path argument is appended as "/value".
    public Object tableName;
    public final StringBuilder query = new StringBuilder();

    public RouteBuilder(ApiMethod source, String path) {
        this.source = source;
        this.tableName = path;
    }

    public void addQueryParameter(String name, String value) {
        query.append(query.length() == 0 ? '?' : '&').append(name).append('=').append(value);
    }
}
