// Stands in for navigation's NavDestination: the route whose entries it shows.
package unnamed;

public class Destination {
    public String route;
}
