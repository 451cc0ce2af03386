package unnamed;

/**
 * Constants come in numbered groups of color, sizeDp, textSizeSp, strokeDp and shape; the number
 * links the five.
 */
public abstract class ComponentTokens {
  public static final TokenFamily color1 = TokenFamilies.standard;

  public static final long sizeDp1 = UnitValues.fromDouble(24.0);

  public static final long textSizeSp1 = UnitValues.fromInt(16);

  public static final long strokeDp1 = UnitValues.fromDouble(0.5);

  public static final StyleValue shape1 = StyleValues.tertiary;

  /**
   * color2 through color30 each alias the previous one, so every group resolves to
   * TokenFamilies.standard.
   */
  public static final TokenFamily color2 = color1;

  public static final long sizeDp2 = UnitValues.fromDouble(20.0);

  public static final long textSizeSp2 = UnitValues.fromInt(14);

  public static final long strokeDp2 = UnitValues.fromDouble(0.2);

  /**
   * Shapes alias earlier shapes. Groups 1–9 resolve to StyleValues.tertiary until shape10 starts a
   * secondary chain.
   */
  public static final StyleValue shape2 = shape1;

  public static final TokenFamily color3 = color2;

  public static final long sizeDp3 = UnitValues.fromDouble(16.0);

  public static final long textSizeSp3 = UnitValues.fromInt(12);

  public static final long strokeDp3 = UnitValues.fromDouble(0.4);

  public static final StyleValue shape3 = shape2;

  public static final TokenFamily color4 = color3;

  public static final long sizeDp4 = UnitValues.fromDouble(64.0);

  public static final long textSizeSp4 = UnitValues.fromInt(57);

  public static final long strokeDp4;

  // Negated 0.2, keeping the unit bits of the original value.
  static {
    // strokeDp4 is a blank final, so it must be assigned in this block before any later field
    // could read it.
    long positive = UnitValues.fromDouble(0.2);
    UnitValues.requireDefined(positive);
    // The mask keeps bits 32–39 of the packed value, and pack pairs them with -0.2.
    strokeDp4 = UnitValues.pack(-UnitValueReader.valueOf(positive), positive & 0xff00000000L);
  }

  public static final StyleValue shape4 = shape3;

  public static final TokenFamily color5 = color4;

  public static final long sizeDp5 = UnitValues.fromDouble(52.0);

  public static final long textSizeSp5 = UnitValues.fromInt(45);

  public static final long strokeDp5 = UnitValues.fromDouble(0.0);

  public static final StyleValue shape5 = shape4;

  public static final TokenFamily color6 = color5;

  public static final long sizeDp6 = UnitValues.fromDouble(44.0);

  public static final long textSizeSp6 = UnitValues.fromInt(36);

  public static final long strokeDp6 = UnitValues.fromDouble(0.0);

  public static final StyleValue shape6 = shape5;

  public static final TokenFamily color7 = color6;

  public static final long sizeDp7 = UnitValues.fromDouble(40.0);

  public static final long textSizeSp7 = UnitValues.fromInt(32);

  public static final long strokeDp7 = UnitValues.fromDouble(0.0);

  public static final StyleValue shape7 = shape6;

  public static final TokenFamily color8 = color7;

  public static final long sizeDp8 = UnitValues.fromDouble(36.0);

  public static final long textSizeSp8 = UnitValues.fromInt(28);

  public static final long strokeDp8 = UnitValues.fromDouble(0.0);

  public static final StyleValue shape8 = shape7;

  public static final TokenFamily color9 = color8;

  public static final long sizeDp9 = UnitValues.fromDouble(32.0);

  public static final long textSizeSp9 = UnitValues.fromInt(24);

  public static final long strokeDp9 = UnitValues.fromDouble(0.0);

  public static final StyleValue shape9 = shape8;

  public static final TokenFamily color10 = color9;

  public static final long sizeDp10 = UnitValues.fromDouble(20.0);

  public static final long textSizeSp10 = UnitValues.fromInt(14);

  public static final long strokeDp10 = UnitValues.fromDouble(0.1);

  public static final StyleValue shape10 = StyleValues.secondary;

  public static final TokenFamily color11 = color10;

  public static final long sizeDp11 = UnitValues.fromDouble(16.0);

  public static final long textSizeSp11 = UnitValues.fromInt(12);

  public static final long strokeDp11 = UnitValues.fromDouble(0.5);

  public static final StyleValue shape11 = shape10;

  public static final TokenFamily color12 = color11;

  public static final long sizeDp12 = UnitValues.fromDouble(16.0);

  public static final long textSizeSp12 = UnitValues.fromInt(11);

  public static final long strokeDp12 = UnitValues.fromDouble(0.5);

  public static final StyleValue shape12 = shape11;

  public static final TokenFamily color13 = color12;

  public static final long sizeDp13 = UnitValues.fromDouble(28.0);

  public static final long textSizeSp13 = UnitValues.fromInt(22);

  public static final long strokeDp13 = UnitValues.fromDouble(0.0);

  /**
   * shape13 points back to shape9, so group 13 is tertiary while groups 10–12 and 14–24 are
   * secondary.
   */
  public static final StyleValue shape13 = shape9;

  public static final TokenFamily color14 = color13;

  public static final long sizeDp14 = UnitValues.fromDouble(24.0);

  public static final long textSizeSp14 = UnitValues.fromInt(16);

  public static final long strokeDp14 = UnitValues.fromDouble(0.2);

  public static final StyleValue shape14 = shape12;

  public static final TokenFamily color15 = color14;

  public static final long sizeDp15 = UnitValues.fromDouble(20.0);

  public static final long textSizeSp15 = UnitValues.fromInt(14);

  public static final long strokeDp15 = UnitValues.fromDouble(0.1);

  public static final StyleValue shape15 = shape14;

  public static final TokenFamily color16 = color15;

  public static final long sizeDp16 = UnitValues.fromDouble(24.0);

  public static final long textSizeSp16 = UnitValues.fromInt(16);

  public static final long strokeDp16 = UnitValues.fromDouble(0.15);

  public static final StyleValue shape16 = shape15;

  public static final TokenFamily color17 = color16;

  public static final long sizeDp17 = UnitValues.fromDouble(20.0);

  public static final long textSizeSp17 = UnitValues.fromInt(14);

  public static final long strokeDp17 = UnitValues.fromDouble(0.25);

  public static final StyleValue shape17 = shape16;

  public static final TokenFamily color18 = color17;

  public static final long sizeDp18 = UnitValues.fromDouble(16.0);

  public static final long textSizeSp18 = UnitValues.fromInt(12);

  public static final long strokeDp18 = UnitValues.fromDouble(0.4);

  public static final StyleValue shape18 = shape17;

  public static final TokenFamily color19 = color18;

  public static final long sizeDp19 = UnitValues.fromDouble(64.0);

  public static final long textSizeSp19 = UnitValues.fromInt(57);

  /**
   * Groups 19–24 repeat the sizeDp and textSizeSp of groups 4–9. Their strokes are all zero via
   * fromInt(0), including group 19, where group 4 has -0.2.
   */
  public static final long strokeDp19 = UnitValues.fromInt(0);

  public static final StyleValue shape19 = shape18;

  public static final TokenFamily color20 = color19;

  public static final long sizeDp20 = UnitValues.fromDouble(52.0);

  public static final long textSizeSp20 = UnitValues.fromInt(45);

  public static final long strokeDp20 = UnitValues.fromInt(0);

  public static final StyleValue shape20 = shape19;

  public static final TokenFamily color21 = color20;

  public static final long sizeDp21 = UnitValues.fromDouble(44.0);

  public static final long textSizeSp21 = UnitValues.fromInt(36);

  public static final long strokeDp21 = UnitValues.fromInt(0);

  public static final StyleValue shape21 = shape20;

  public static final TokenFamily color22 = color21;

  public static final long sizeDp22 = UnitValues.fromDouble(40.0);

  public static final long textSizeSp22 = UnitValues.fromInt(32);

  public static final long strokeDp22 = UnitValues.fromInt(0);

  public static final StyleValue shape22 = shape21;

  public static final TokenFamily color23 = color22;

  public static final long sizeDp23 = UnitValues.fromDouble(36.0);

  public static final long textSizeSp23 = UnitValues.fromInt(28);

  public static final long strokeDp23 = UnitValues.fromInt(0);

  public static final StyleValue shape23 = shape22;

  public static final TokenFamily color24 = color23;

  public static final long sizeDp24 = UnitValues.fromDouble(32.0);

  public static final long textSizeSp24 = UnitValues.fromInt(24);

  public static final long strokeDp24 = UnitValues.fromInt(0);

  public static final StyleValue shape24 = shape23;

  public static final TokenFamily color25 = color24;

  /**
   * Groups 25–30 repeat groups 10–15 except for shape and strokeDp29, which is 0.15 where group 14
   * has 0.2.
   */
  public static final long sizeDp25 = UnitValues.fromDouble(20.0);

  public static final long textSizeSp25 = UnitValues.fromInt(14);

  public static final long strokeDp25 = UnitValues.fromDouble(0.1);

  /**
   * shape25 starts a primary chain. shape28 takes shape24, so it is secondary, and shape29 takes
   * shape27, so groups 29–30 are primary.
   */
  public static final StyleValue shape25 = StyleValues.primary;

  public static final TokenFamily color26 = color25;

  public static final long sizeDp26 = UnitValues.fromDouble(16.0);

  public static final long textSizeSp26 = UnitValues.fromInt(12);

  public static final long strokeDp26 = UnitValues.fromDouble(0.5);

  public static final StyleValue shape26 = shape25;

  public static final TokenFamily color27 = color26;

  public static final long sizeDp27 = UnitValues.fromDouble(16.0);

  public static final long textSizeSp27 = UnitValues.fromInt(11);

  public static final long strokeDp27 = UnitValues.fromDouble(0.5);

  public static final StyleValue shape27 = shape26;

  public static final TokenFamily color28 = color27;

  public static final long sizeDp28 = UnitValues.fromDouble(28.0);

  public static final long textSizeSp28 = UnitValues.fromInt(22);

  public static final long strokeDp28 = UnitValues.fromInt(0);

  public static final StyleValue shape28 = shape24;

  public static final TokenFamily color29 = color28;

  public static final long sizeDp29 = UnitValues.fromDouble(24.0);

  public static final long textSizeSp29 = UnitValues.fromInt(16);

  public static final long strokeDp29 = UnitValues.fromDouble(0.15);

  public static final StyleValue shape29 = shape27;

  public static final TokenFamily color30 = color29;

  public static final long sizeDp30 = UnitValues.fromDouble(20.0);

  public static final long textSizeSp30 = UnitValues.fromInt(14);

  public static final long strokeDp30 = UnitValues.fromDouble(0.1);

  public static final StyleValue shape30 = shape29;
}
