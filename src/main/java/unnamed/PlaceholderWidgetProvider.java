package unnamed;

/**
 * Adds nothing, so all behaviour comes from AbstractWidgetProvider.
 */
public final class PlaceholderWidgetProvider extends AbstractWidgetProvider {}
