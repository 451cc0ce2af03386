package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The headers as ContentLambda spells them: a section's (SectionHeaders.header) and a screen's with
 * its actions (Headers.header).
 */
public final class Sections {
    private Sections() {
    }

    public static void sectionHeader(int changed, int defaults, Function0 onAction, ComposeContext composer, UiModifier modifier,
            String title, String label, String actionLabel) {
        SectionHeaders.header(changed, defaults, onAction, composer, modifier, title, label, actionLabel);
    }

    public static void section(String title, UiModifier modifier, String subtitle, ComposableBlock actions, ComposeContext composer,
            int changed, int defaults) {
        Headers.header(title, modifier, subtitle, actions, composer, changed, defaults);
    }
}
