/*
 * Converts between pixels, dp and text units using the density and font scale supplied by the
 * implementer. Pixels and dp scale by density; text units scale by font scale, switching to a
 * non-linear curve from 1.03 upwards when one exists for that scale. Sizes travel as two floats
 * packed into one long, and a reserved value passes through unchanged.
 */
package unnamed;

public interface UnitConverter {
    float getDensity();

    float getFontScale();

    default long pxToTextUnit(float px) {
        return spToTextUnit(pxToDp(px));
    }

    default float intPxToDp(int value) {
        return value / getDensity();
    }

    default float pxToDp(float px) {
        return px / getDensity();
    }

    default float dpToPx(float dp) {
        return getDensity() * dp;
    }

    default long spToTextUnit(float sp) {
        float[] scaleKeys = ScaleCurves.scaleKeys;
        // Non-linear scaling applies from a font scale of 1.03 upwards
        if (getFontScale() >= 1.03f) {
            ScaleCurve curve = ScaleCurves.forScale(getFontScale());
            // Without a curve, the value is divided linearly by font scale, as below 1.03; for
            // example, 20 at scale 2.0 packs 10.
            return TextUnitPacking.pack(curve != null ? curve.toSp(sp) : sp / getFontScale(), 4294967296L);
        }
        return TextUnitPacking.pack(sp / getFontScale(), 4294967296L);
    }

    default long toDpSize(long pxSize) {
        // 9205357640488583168L marks an unspecified size
        if (pxSize == 9205357640488583168L) {
            return 9205357640488583168L;
        }
        // The width comes from the high 32 bits and the height from the low 32 bits; each is read
        // as float bits and then divided by density.
        return SizePacking.pack(pxToDp(Float.intBitsToFloat((int) (pxSize >> 32))), pxToDp(Float.intBitsToFloat((int) (pxSize & 0xffffffffL))));
    }

    default int dpToRoundedPx(float dp) {
        float px = dpToPx(dp);
        // Either infinity returns Integer.MAX_VALUE directly; otherwise, for example, dp 10 at
        // density 2.5 rounds to 25.
        if (Float.isInfinite(px)) {
            return Integer.MAX_VALUE;
        }
        return Math.round(px);
    }

    default long toPxSize(long dpSize) {
        if (dpSize != 9205357640488583168L) {
            // The masking keeps the height's sign bit from spreading into the width half.
            return ((long) Float.floatToRawIntBits(dpToPx(DpSizeBits.width(dpSize))) << 32) | (Float.floatToRawIntBits(dpToPx(DpSizeBits.height(dpSize))) & 0xffffffffL);
        }
        return 9205357640488583168L;
    }

    /**
     * Accepts only Sp units, then multiplies by font scale, or applies the scale curve from 1.03
     * upwards when one exists, giving dp.
     */
    default float textUnitToDp(long textUnit) {
        // 4294967296L is the Sp unit type
        if (!TextUnitTypes.equal(TextUnits.typeOf(textUnit), 4294967296L)) {
            ErrorHandler.illegalArgument("Only Sp can convert to Px");
        }
        float[] scaleKeys = ScaleCurves.scaleKeys;
        if (getFontScale() >= 1.03f) {
            ScaleCurve curve = ScaleCurves.forScale(getFontScale());
            if (curve == null) {
                return getFontScale() * TextUnits.valueOf(textUnit);
            }
            return curve.toDp(TextUnits.valueOf(textUnit));
        }
        return getFontScale() * TextUnits.valueOf(textUnit);
    }

    default float textUnitToPx(long textUnit) {
        if (!TextUnitTypes.equal(TextUnits.typeOf(textUnit), 4294967296L)) {
            ErrorHandler.illegalArgument("Only Sp can convert to Px");
        }
        // The Sp check runs again, then density is applied to the dp result; for example, 10 sp at
        // scale 1.0 and density 3 gives 30 px.
        return dpToPx(textUnitToDp(textUnit));
    }
}
