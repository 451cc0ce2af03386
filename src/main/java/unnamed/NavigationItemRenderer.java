/*
 * Packs many small Compose bodies into one Function3, and the byte index picks which body runs on
 * each invoke. Indices 0 and 1 are layout measure blocks that inset a child by a density-scaled 10
 * units on one axis. Every other index is a composable body that takes an optional receiver, a
 * composer and an int of changed flags, and returns Unit. Most composable cases share one pattern.
 * They check the flags to decide whether to run, then either emit a header, label, text, surface
 * or bar, or call skipToGroupEnd so the composer can jump past the group.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Composable and layout lambda bodies, selected by {@link #index}.
 */
public final class NavigationItemRenderer implements Function3
{
    /**
     * Set once in the constructor and never changed. Values 0 to 28 have their own case, and any
     * other byte, including negatives, falls through to the About settings header in default.
     */
    public final byte index;

    public NavigationItemRenderer(final byte index) {
        this.index = index;
    }

    /**
     * The three arguments change type by index. For 0 and 1 they are a layout scope, a measurable
     * and constraints; for the rest they are an optional receiver, the composer and boxed Integer
     * flags. A wrong type for the chosen index throws ClassCastException at the cast, and a null
     * o3 in any composable case that reads it throws NullPointerException on unboxing.
     */
    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        switch (this.index) {
            case 0: {
                final LayoutScope scope = (LayoutScope)o;
                final MeasurableNode measurable = (MeasurableNode)o2;
                final ConstraintsBox constraints = (ConstraintsBox)o3;
                // Converts 10 units to pixels through the scope, so the inset follows screen
                // density; total is that inset counted on both sides.
                final int padding = scope.toPixels(10.0F);
                final long value = constraints.value;
                final int total = padding * 2;
                // Measures the child with the constraints offset by total horizontally and zero
                // vertically, then reports a width reduced by total while keeping the child's
                // height. For example, if toPixels gives 25 and the child measures 300 wide, total
                // is 50 and the layout reports a width of 250.
                final PlacedItem placed = measurable.measure(ConstraintUtils.offset(total, 0, value));
                final int height = placed.height;
                // The placement object gets the measured item and the one-side padding so it can
                // position the child; its trailing byte is 1 here and 0 in case 1.
                return scope.place(placed.width - total, height, RequestContext.empty, new PaddedPlacement(placed, padding, (byte)1));
            }
            case 1: {
                final LayoutScope scope = (LayoutScope)o;
                final MeasurableNode measurable = (MeasurableNode)o2;
                final ConstraintsBox constraints = (ConstraintsBox)o3;
                final int padding = scope.toPixels(10.0F);
                final long value = constraints.value;
                final int total = padding * 2;
                // Mirrors case 0 on the vertical axis: the offset goes to the second dimension and
                // total comes off the height, while the width stays as measured. With 25 pixels of
                // padding and a child 120 high, the reported height is 70.
                final PlacedItem placed = measurable.measure(ConstraintUtils.offset(0, total, value));
                final int height = placed.height - total;
                return scope.place(placed.width, height, RequestContext.empty, new PaddedPlacement(placed, padding, (byte)0));
            }
            case 2: {
                final BarScope scope = (BarScope)o;
                final ComposeContext composer = (ComposeContext)o2;
                int changed = (Integer)o3;
                // Low bits of the changed flags track whether the scope argument changed
                if ((changed & 6) == 0) {
                    changed |= composer.changed(scope) ? 4 : 2;
                }
                // Mask 0x13 keeps bits 0, 1 and 4 of the flags. The result equals 18 only when the
                // scope is marked unchanged (2) and bit 16 is set without bit 0, and in that case
                // false is passed so the composer may skip. Example: flags of 16 with an unchanged
                // scope become 18, which gives false.
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    final LocalKey colors = ThemeLocals.colors;
                    // Reads the palette twice from the same composition local, once for the accent
                    // fill and once for the onAccent content colour.
                    final long accent = ((Palette)composer.consume(colors)).accent;
                    final long onAccent = ((Palette)composer.consume(colors)).onAccent;
                    final OutlineShape shape = AppShapes.rounded;
                    // Emits a surface with 12 units of horizontal padding and the rounded app
                    // shape. Its content is a composable lambda that wraps a ScopedContent with
                    // index 4 over the same scope, built with the fixed integer key and this
                    // composer; the two trailing ints are flag words handed to the surface.
                    Panels.surface(PaddingModifiers.paddingHorizontal(BlankModifier.INSTANCE, 12.0F, 0.0F, 2), null, null, shape, accent, onAccent, 0L, 0L,
                            Composables.composableLambda(-1192531497, new ScopedContent(scope, (byte)4), composer), composer, 805306374, 398);
                }
                else {
                    // Reached when the flag check says nothing needs re-running, so the group
                    // emitted earlier is kept as is.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                final ComposeContext composer = (ComposeContext)o2;
                final int changed = (Integer)o3;
                // With no receiver argument only bits 0 and 4 matter. Mask 0x11 gives 16 when bit
                // 16 is set and bit 0 is clear, which passes false; flags of 17 give 17, which
                // passes true.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Emits the Top songs section header with no subtitle.
                    Headers.section(6, 30, null, composer, null, "Top songs", null, null);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4:
            case 5: {
                // Indices 4 and 5 share this body. The receiver block is checked with
                // changedInstance rather than changed as in cases 2 and 11.
                final ComposableBlock block = (ComposableBlock)o;
                final ComposeContext composer = (ComposeContext)o2;
                int changed = (Integer)o3;
                if ((changed & 6) == 0) {
                    changed |= composer.changedInstance(block) ? 4 : 2;
                }
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    // Forwards only bits 1 to 3 of the flags, the block's own changed state, to
                    // the block. For example, flags of 0x16 become 0x6.
                    block.render(composer, changed & 0xe);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                final ComposeContext composer = (ComposeContext)o2;
                final int changed = (Integer)o3;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Cases 6 and 7 each show a loading row; only the message differs.
                    Progress.loadingRow(null, "Counting everyone's spins\u2026", composer, 48, 1);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                final ComposeContext composer = (ComposeContext)o2;
                final int changed = (Integer)o3;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    Progress.loadingRow(null, "Pulling the chart\u2026", composer, 48, 1);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                final ComposeContext composer = (ComposeContext)o2;
                final int changed = (Integer)o3;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Cases 8 to 10 each emit one group label; only the string differs.
                    Labels.group("Where you are", composer, 6);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                final ComposeContext composer = (ComposeContext)o2;
                final int changed = (Integer)o3;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    Labels.group("Favourites", composer, 6);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                final ComposeContext composer = (ComposeContext)o2;
                final int changed = (Integer)o3;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    Labels.group("All countries", composer, 6);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                final Swatch swatch = (Swatch)o;
                final ComposeContext composer = (ComposeContext)o2;
                int changed = (Integer)o3;
                if ((changed & 6) == 0) {
                    changed |= composer.changed(swatch) ? 4 : 2;
                }
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    // Draws a colour bar that fills the width, is inset horizontally by
                    // Dimens.spacing and is Dimens.swatchHeight tall, filled with the swatch
                    // colour on a rectangle shape. A spacer is used because the bar needs no
                    // content, only its modifier chain.
                    Spacers.spacer(BackgroundModifiers.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(PaddingModifiers.paddingHorizontal(BlankModifier.INSTANCE, 0.0F, Dimens.spacing, 1), 1.0F), Dimens.swatchHeight), swatch.color, CornerShapes.rectangleShape), composer, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                final ComposeContext composer = (ComposeContext)o2;
                final int changed = (Integer)o3;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // The button labels in cases 12, 13, 19, 20, 22 and 23 all use the label style
                    // from typography plus one palette colour: danger for DELETE and REMOVE, muted
                    // for the dismissals, and accent for the skip.
                    final TextStyleSpec style = ((TypeScale)composer.consume(ThemeLocals.typography)).label;
                    Texts.text("DELETE", null, ((Palette)composer.consume(ThemeLocals.colors)).danger, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 6, 0, 131066);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                final ComposeContext composer = (ComposeContext)o2;
                final int changed = (Integer)o3;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    final TextStyleSpec style = ((TypeScale)composer.consume(ThemeLocals.typography)).label;
                    Texts.text("KEEP IT", null, ((Palette)composer.consume(ThemeLocals.colors)).muted, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 6, 0, 131066);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Cases 14, 15 and 17 emit nothing. They only run the flag check and skip the group
            // when it allows.
            case 14:
            case 15:
            case 17: {
                final ComposeContext composer = (ComposeContext)o2;
                final int changed = (Integer)o3;
                if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                // Unlike 14, 15 and 17, index 16 neither touches the composer nor reads any
                // argument, so o2 and o3 are never cast here.
                return Unit.INSTANCE;
            }
            case 18: {
                final ComposeContext composer = (ComposeContext)o2;
                final int changed = (Integer)o3;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Emits a section header that has both a title and a subtitle, unlike the Top
                    // songs header in case 3.
                    Headers.section(390, 26, null, composer, null, "Heavy rotation", "Last 30 days", null);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                final ComposeContext composer = (ComposeContext)o2;
                final int changed = (Integer)o3;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    final TextStyleSpec style = ((TypeScale)composer.consume(ThemeLocals.typography)).label;
                    Texts.text("CANCEL", null, ((Palette)composer.consume(ThemeLocals.colors)).muted, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 6, 0, 131066);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                final ComposeContext composer = (ComposeContext)o2;
                final int changed = (Integer)o3;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    final TextStyleSpec style = ((TypeScale)composer.consume(ThemeLocals.typography)).label;
                    Texts.text("SKIP, JUST START DIGGING", null, ((Palette)composer.consume(ThemeLocals.colors)).accent, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 6, 0, 131066);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                final ComposeContext composer = (ComposeContext)o2;
                final int changed = (Integer)o3;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Emits the screen header titled settings; the remaining arguments are passed
                    // as null.
                    Headers.header("settings", null, null, null, composer, 6, 14);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                final ComposeContext composer = (ComposeContext)o2;
                final int changed = (Integer)o3;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    final TextStyleSpec style = ((TypeScale)composer.consume(ThemeLocals.typography)).label;
                    Texts.text("REMOVE", null, ((Palette)composer.consume(ThemeLocals.colors)).danger, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 6, 0, 131066);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                final ComposeContext composer = (ComposeContext)o2;
                final int changed = (Integer)o3;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    final TextStyleSpec style = ((TypeScale)composer.consume(ThemeLocals.typography)).label;
                    Texts.text("KEEP THEM", null, ((Palette)composer.consume(ThemeLocals.colors)).muted, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 6, 0, 131066);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                final ComposeContext composer = (ComposeContext)o2;
                final int changed = (Integer)o3;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Cases 24 to 28 and the default each emit one settings section header, and
                    // only the title changes.
                    SettingsHeaders.section("YouTube Music", composer, 6);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                final ComposeContext composer = (ComposeContext)o2;
                final int changed = (Integer)o3;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    SettingsHeaders.section("Playback", composer, 6);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                final ComposeContext composer = (ComposeContext)o2;
                final int changed = (Integer)o3;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    SettingsHeaders.section("Downloads", composer, 6);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                final ComposeContext composer = (ComposeContext)o2;
                final int changed = (Integer)o3;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    SettingsHeaders.section("Look", composer, 6);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                final ComposeContext composer = (ComposeContext)o2;
                final int changed = (Integer)o3;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    SettingsHeaders.section("Storage", composer, 6);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Catches index 29 and every other byte without its own case, so an out-of-range index
            // still renders a valid header instead of throwing.
            default: {
                final ComposeContext composer = (ComposeContext)o2;
                final int changed = (Integer)o3;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    SettingsHeaders.section("About", composer, 6);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
