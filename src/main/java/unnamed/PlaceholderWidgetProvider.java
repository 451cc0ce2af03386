package unnamed;

/**
 * Adds nothing, so all behaviour comes from WidgetProviderBase.
 */
public final class PlaceholderWidgetProvider extends WidgetProviderBase {}
