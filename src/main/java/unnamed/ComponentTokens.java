/*
 * Holds the type scale as static constants. Each style gets a font family, a line height, a size
 * and a tracking as packed longs from UnitValues, and a weight as a StyleValue. Every font and
 * most weights copy the field declared just above, so changing bodyLargeFont or one of the three
 * weight roots spreads down its chain. The three roots are bodyLargeWeight, labelLargeWeight and
 * labelLargeEmphasizedWeight. All values are computed in declaration order when the class
 * initializes, and one static block builds the single negative tracking.
 */
package unnamed;

/**
 * material3's type scale tokens: for each text style (body, display, headline, label, title, each
 * large, medium and small, and their emphasized forms) its font family, line height, size, tracking
 * and weight.
 */
public abstract class ComponentTokens {
  /**
   * Root of the font chain. Every other font field reaches this value through a run of aliases, so
   * it is the one place to change the family for all styles.
   */
  public static final TokenFamily bodyLargeFont = TokenFamilies.standard;

  /**
   * Line heights come from fromDouble and sizes from fromInt. Here 24.0 over 16 gives a ratio of
   * 1.5.
   */
  public static final long bodyLargeLineHeight = UnitValues.fromDouble(24.0);

  public static final long bodyLargeSize = UnitValues.fromInt(16);

  /**
   * Trackings are fromDouble values and may be fractional, such as 0.5 here and 0.15 in the
   * emphasized body style.
   */
  public static final long bodyLargeTracking = UnitValues.fromDouble(0.5);

  /**
   * Root of the tertiary weight chain. bodyMedium through headlineSmall copy it, and
   * titleLargeWeight reaches it again through headlineSmallWeight.
   */
  public static final StyleValue bodyLargeWeight = StyleValues.tertiary;

  /**
   * bodyMediumFont through titleSmallEmphasizedFont each alias the previous one, so every style's
   * font resolves to TokenFamilies.standard.
   */
  public static final TokenFamily bodyMediumFont = bodyLargeFont;

  /**
   * Within the body group, size and line height shrink together: 16/24, then 14/20, then 12/16.
   */
  public static final long bodyMediumLineHeight = UnitValues.fromDouble(20.0);

  public static final long bodyMediumSize = UnitValues.fromInt(14);

  public static final long bodyMediumTracking = UnitValues.fromDouble(0.2);

  /**
   * Weights alias earlier weights. The body, display and headline styles resolve to
   * StyleValues.tertiary until labelLargeWeight starts a secondary chain.
   */
  public static final StyleValue bodyMediumWeight = bodyLargeWeight;

  public static final TokenFamily bodySmallFont = bodyMediumFont;

  public static final long bodySmallLineHeight = UnitValues.fromDouble(16.0);

  public static final long bodySmallSize = UnitValues.fromInt(12);

  public static final long bodySmallTracking = UnitValues.fromDouble(0.4);

  public static final StyleValue bodySmallWeight = bodyMediumWeight;

  /**
   * Moving from body to display keeps the same font chain; only the numbers change.
   */
  public static final TokenFamily displayLargeFont = bodySmallFont;

  /**
   * displayLarge has the largest values in the class: size 57 and line height 64, seven units
   * more.
   */
  public static final long displayLargeLineHeight = UnitValues.fromDouble(64.0);

  public static final long displayLargeSize = UnitValues.fromInt(57);

  /**
   * Blank final with no initializer. It takes its value in the static block below, the only field
   * set that way.
   */
  public static final long displayLargeTracking;

  // Negated 0.2, keeping the unit bits of the original value.
  static {
    // displayLargeTracking is a blank final, so it must be assigned in this block before any later
    // field could read it.
    long positive = UnitValues.fromDouble(0.2);
    // The packed 0.2 goes through UnitValues.requireDefined before valueOf unpacks it, so whatever
    // that call enforces happens before the negation.
    UnitValues.requireDefined(positive);
    // Worked example: valueOf(positive) gives 0.2, which is negated to -0.2. pack then joins it
    // with positive masked by 0xff00000000L, which keeps only bits 32 through 39 and clears the
    // rest.
    displayLargeTracking = UnitValues.pack(-UnitValueReader.valueOf(positive), positive & 0xff00000000L);
  }

  public static final StyleValue displayLargeWeight = bodySmallWeight;

  public static final TokenFamily displayMediumFont = displayLargeFont;

  public static final long displayMediumLineHeight = UnitValues.fromDouble(52.0);

  public static final long displayMediumSize = UnitValues.fromInt(45);

  /**
   * The display and headline trackings other than displayLarge are fromDouble(0.0), while their
   * emphasized copies use fromInt(0).
   */
  public static final long displayMediumTracking = UnitValues.fromDouble(0.0);

  public static final StyleValue displayMediumWeight = displayLargeWeight;

  public static final TokenFamily displaySmallFont = displayMediumFont;

  public static final long displaySmallLineHeight = UnitValues.fromDouble(44.0);

  public static final long displaySmallSize = UnitValues.fromInt(36);

  public static final long displaySmallTracking = UnitValues.fromDouble(0.0);

  public static final StyleValue displaySmallWeight = displayMediumWeight;

  public static final TokenFamily headlineLargeFont = displaySmallFont;

  public static final long headlineLargeLineHeight = UnitValues.fromDouble(40.0);

  public static final long headlineLargeSize = UnitValues.fromInt(32);

  public static final long headlineLargeTracking = UnitValues.fromDouble(0.0);

  /**
   * headlineSmallWeight, at the end of this run, is the field that titleLargeWeight copies later.
   */
  public static final StyleValue headlineLargeWeight = displaySmallWeight;

  public static final TokenFamily headlineMediumFont = headlineLargeFont;

  public static final long headlineMediumLineHeight = UnitValues.fromDouble(36.0);

  public static final long headlineMediumSize = UnitValues.fromInt(28);

  public static final long headlineMediumTracking = UnitValues.fromDouble(0.0);

  public static final StyleValue headlineMediumWeight = headlineLargeWeight;

  public static final TokenFamily headlineSmallFont = headlineMediumFont;

  public static final long headlineSmallLineHeight = UnitValues.fromDouble(32.0);

  public static final long headlineSmallSize = UnitValues.fromInt(24);

  public static final long headlineSmallTracking = UnitValues.fromDouble(0.0);

  public static final StyleValue headlineSmallWeight = headlineMediumWeight;

  public static final TokenFamily labelLargeFont = headlineSmallFont;

  public static final long labelLargeLineHeight = UnitValues.fromDouble(20.0);

  public static final long labelLargeSize = UnitValues.fromInt(14);

  /**
   * labelLarge uses tracking 0.1, while labelMedium and labelSmall both use 0.5.
   */
  public static final long labelLargeTracking = UnitValues.fromDouble(0.1);

  /**
   * Replacing this value changes labelMedium and labelSmall and, through labelSmallWeight,
   * titleMedium, titleSmall and every emphasized body, display and headline weight.
   */
  public static final StyleValue labelLargeWeight = StyleValues.secondary;

  public static final TokenFamily labelMediumFont = labelLargeFont;

  public static final long labelMediumLineHeight = UnitValues.fromDouble(16.0);

  public static final long labelMediumSize = UnitValues.fromInt(12);

  public static final long labelMediumTracking = UnitValues.fromDouble(0.5);

  public static final StyleValue labelMediumWeight = labelLargeWeight;

  public static final TokenFamily labelSmallFont = labelMediumFont;

  /**
   * labelMedium and labelSmall share line height 16 and differ only in size, 12 against 11.
   */
  public static final long labelSmallLineHeight = UnitValues.fromDouble(16.0);

  public static final long labelSmallSize = UnitValues.fromInt(11);

  public static final long labelSmallTracking = UnitValues.fromDouble(0.5);

  public static final StyleValue labelSmallWeight = labelMediumWeight;

  public static final TokenFamily titleLargeFont = labelSmallFont;

  /**
   * titleLarge pairs size 22 with line height 28 and a fromDouble zero tracking.
   */
  public static final long titleLargeLineHeight = UnitValues.fromDouble(28.0);

  public static final long titleLargeSize = UnitValues.fromInt(22);

  public static final long titleLargeTracking = UnitValues.fromDouble(0.0);

  /**
   * titleLargeWeight points back to headlineSmallWeight, so titleLarge is tertiary while the labels,
   * titleMedium, titleSmall and the emphasized body, display and headline styles are secondary.
   */
  public static final StyleValue titleLargeWeight = headlineSmallWeight;

  public static final TokenFamily titleMediumFont = titleLargeFont;

  public static final long titleMediumLineHeight = UnitValues.fromDouble(24.0);

  public static final long titleMediumSize = UnitValues.fromInt(16);

  public static final long titleMediumTracking = UnitValues.fromDouble(0.2);

  /**
   * Copies labelSmallWeight rather than titleLargeWeight, which puts titleMedium and titleSmall
   * back on the secondary chain.
   */
  public static final StyleValue titleMediumWeight = labelSmallWeight;

  public static final TokenFamily titleSmallFont = titleMediumFont;

  public static final long titleSmallLineHeight = UnitValues.fromDouble(20.0);

  public static final long titleSmallSize = UnitValues.fromInt(14);

  public static final long titleSmallTracking = UnitValues.fromDouble(0.1);

  public static final StyleValue titleSmallWeight = titleMediumWeight;

  /**
   * The emphasized styles continue the same font chain, starting from titleSmallFont.
   */
  public static final TokenFamily bodyLargeEmphasizedFont = titleSmallFont;

  public static final long bodyLargeEmphasizedLineHeight = UnitValues.fromDouble(24.0);

  public static final long bodyLargeEmphasizedSize = UnitValues.fromInt(16);

  /**
   * Differs from bodyLargeTracking, 0.15 against 0.5, with the same size 16 and line height 24.
   */
  public static final long bodyLargeEmphasizedTracking = UnitValues.fromDouble(0.15);

  /**
   * Copies titleSmallWeight, so the emphasized body styles are secondary while plain body is
   * tertiary.
   */
  public static final StyleValue bodyLargeEmphasizedWeight = titleSmallWeight;

  public static final TokenFamily bodyMediumEmphasizedFont = bodyLargeEmphasizedFont;

  public static final long bodyMediumEmphasizedLineHeight = UnitValues.fromDouble(20.0);

  public static final long bodyMediumEmphasizedSize = UnitValues.fromInt(14);

  /**
   * bodyMediumEmphasized uses 0.25 where bodyMedium uses 0.2, while bodySmallEmphasized keeps
   * bodySmall's 0.4.
   */
  public static final long bodyMediumEmphasizedTracking = UnitValues.fromDouble(0.25);

  public static final StyleValue bodyMediumEmphasizedWeight = bodyLargeEmphasizedWeight;

  public static final TokenFamily bodySmallEmphasizedFont = bodyMediumEmphasizedFont;

  public static final long bodySmallEmphasizedLineHeight = UnitValues.fromDouble(16.0);

  public static final long bodySmallEmphasizedSize = UnitValues.fromInt(12);

  public static final long bodySmallEmphasizedTracking = UnitValues.fromDouble(0.4);

  public static final StyleValue bodySmallEmphasizedWeight = bodyMediumEmphasizedWeight;

  public static final TokenFamily displayLargeEmphasizedFont = bodySmallEmphasizedFont;

  public static final long displayLargeEmphasizedLineHeight = UnitValues.fromDouble(64.0);

  public static final long displayLargeEmphasizedSize = UnitValues.fromInt(57);

  /**
   * The emphasized display and headline styles repeat the line heights and sizes of the plain ones.
   * Their trackings are all zero via fromInt(0), including displayLargeEmphasized, where
   * displayLarge has -0.2.
   */
  public static final long displayLargeEmphasizedTracking = UnitValues.fromInt(0);

  /**
   * Still secondary, through bodySmallEmphasizedWeight back to labelLargeWeight.
   */
  public static final StyleValue displayLargeEmphasizedWeight = bodySmallEmphasizedWeight;

  public static final TokenFamily displayMediumEmphasizedFont = displayLargeEmphasizedFont;

  public static final long displayMediumEmphasizedLineHeight = UnitValues.fromDouble(52.0);

  public static final long displayMediumEmphasizedSize = UnitValues.fromInt(45);

  public static final long displayMediumEmphasizedTracking = UnitValues.fromInt(0);

  public static final StyleValue displayMediumEmphasizedWeight = displayLargeEmphasizedWeight;

  public static final TokenFamily displaySmallEmphasizedFont = displayMediumEmphasizedFont;

  public static final long displaySmallEmphasizedLineHeight = UnitValues.fromDouble(44.0);

  public static final long displaySmallEmphasizedSize = UnitValues.fromInt(36);

  public static final long displaySmallEmphasizedTracking = UnitValues.fromInt(0);

  public static final StyleValue displaySmallEmphasizedWeight = displayMediumEmphasizedWeight;

  public static final TokenFamily headlineLargeEmphasizedFont = displaySmallEmphasizedFont;

  public static final long headlineLargeEmphasizedLineHeight = UnitValues.fromDouble(40.0);

  public static final long headlineLargeEmphasizedSize = UnitValues.fromInt(32);

  public static final long headlineLargeEmphasizedTracking = UnitValues.fromInt(0);

  public static final StyleValue headlineLargeEmphasizedWeight = displaySmallEmphasizedWeight;

  public static final TokenFamily headlineMediumEmphasizedFont = headlineLargeEmphasizedFont;

  public static final long headlineMediumEmphasizedLineHeight = UnitValues.fromDouble(36.0);

  public static final long headlineMediumEmphasizedSize = UnitValues.fromInt(28);

  public static final long headlineMediumEmphasizedTracking = UnitValues.fromInt(0);

  public static final StyleValue headlineMediumEmphasizedWeight = headlineLargeEmphasizedWeight;

  public static final TokenFamily headlineSmallEmphasizedFont = headlineMediumEmphasizedFont;

  public static final long headlineSmallEmphasizedLineHeight = UnitValues.fromDouble(32.0);

  public static final long headlineSmallEmphasizedSize = UnitValues.fromInt(24);

  public static final long headlineSmallEmphasizedTracking = UnitValues.fromInt(0);

  /**
   * headlineSmallEmphasizedWeight is the field that titleLargeEmphasizedWeight copies later.
   */
  public static final StyleValue headlineSmallEmphasizedWeight = headlineMediumEmphasizedWeight;

  public static final TokenFamily labelLargeEmphasizedFont = headlineSmallEmphasizedFont;

  /**
   * The emphasized label and title styles repeat the plain ones except for weight and
   * titleMediumEmphasizedTracking, which is 0.15 where titleMedium has 0.2.
   */
  public static final long labelLargeEmphasizedLineHeight = UnitValues.fromDouble(20.0);

  public static final long labelLargeEmphasizedSize = UnitValues.fromInt(14);

  public static final long labelLargeEmphasizedTracking = UnitValues.fromDouble(0.1);

  /**
   * labelLargeEmphasizedWeight starts a primary chain. titleLargeEmphasizedWeight takes
   * headlineSmallEmphasizedWeight, so it is secondary, and titleMediumEmphasizedWeight takes
   * labelSmallEmphasizedWeight, so titleMediumEmphasized and titleSmallEmphasized are primary.
   */
  public static final StyleValue labelLargeEmphasizedWeight = StyleValues.primary;

  public static final TokenFamily labelMediumEmphasizedFont = labelLargeEmphasizedFont;

  public static final long labelMediumEmphasizedLineHeight = UnitValues.fromDouble(16.0);

  public static final long labelMediumEmphasizedSize = UnitValues.fromInt(12);

  public static final long labelMediumEmphasizedTracking = UnitValues.fromDouble(0.5);

  public static final StyleValue labelMediumEmphasizedWeight = labelLargeEmphasizedWeight;

  public static final TokenFamily labelSmallEmphasizedFont = labelMediumEmphasizedFont;

  public static final long labelSmallEmphasizedLineHeight = UnitValues.fromDouble(16.0);

  public static final long labelSmallEmphasizedSize = UnitValues.fromInt(11);

  public static final long labelSmallEmphasizedTracking = UnitValues.fromDouble(0.5);

  /**
   * labelSmallEmphasizedWeight is the field titleMediumEmphasizedWeight reads to join the primary
   * chain.
   */
  public static final StyleValue labelSmallEmphasizedWeight = labelMediumEmphasizedWeight;

  public static final TokenFamily titleLargeEmphasizedFont = labelSmallEmphasizedFont;

  public static final long titleLargeEmphasizedLineHeight = UnitValues.fromDouble(28.0);

  public static final long titleLargeEmphasizedSize = UnitValues.fromInt(22);

  /**
   * Built with fromInt(0) like the emphasized display trackings, while titleLargeTracking uses
   * fromDouble(0.0).
   */
  public static final long titleLargeEmphasizedTracking = UnitValues.fromInt(0);

  public static final StyleValue titleLargeEmphasizedWeight = headlineSmallEmphasizedWeight;

  public static final TokenFamily titleMediumEmphasizedFont = titleLargeEmphasizedFont;

  public static final long titleMediumEmphasizedLineHeight = UnitValues.fromDouble(24.0);

  public static final long titleMediumEmphasizedSize = UnitValues.fromInt(16);

  public static final long titleMediumEmphasizedTracking = UnitValues.fromDouble(0.15);

  public static final StyleValue titleMediumEmphasizedWeight = labelSmallEmphasizedWeight;

  public static final TokenFamily titleSmallEmphasizedFont = titleMediumEmphasizedFont;

  public static final long titleSmallEmphasizedLineHeight = UnitValues.fromDouble(20.0);

  public static final long titleSmallEmphasizedSize = UnitValues.fromInt(14);

  public static final long titleSmallEmphasizedTracking = UnitValues.fromDouble(0.1);

  /**
   * The last field in the class. No field here reads it.
   */
  public static final StyleValue titleSmallEmphasizedWeight = titleMediumEmphasizedWeight;
}
