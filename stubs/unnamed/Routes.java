// Stands in for navigation-compose's composable destination: a route, its arguments, deep links and content.
package unnamed;

import java.util.List;

public final class Routes {
    public final String route;
    public final List arguments;
    public final Argument[] deepLinks;
    public final Object content;

    private Routes(String route, List arguments, Argument[] deepLinks, Object content) {
        this.route = route;
        this.arguments = arguments;
        this.deepLinks = deepLinks;
        this.content = content;
    }

    public static Routes create(String route, List arguments, Argument[] deepLinks, Object content) {
        return new Routes(route, arguments, deepLinks, content);
    }
}
