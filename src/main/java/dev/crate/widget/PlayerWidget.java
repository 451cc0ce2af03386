/*
 * Home screen widget provider; all of its behaviour comes from AbstractWidgetProvider.
 */
package dev.crate.widget;

import unnamed.AbstractWidgetProvider;

public final class PlayerWidget extends AbstractWidgetProvider {
}
