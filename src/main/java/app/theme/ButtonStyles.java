/*
 * Builds two shared ButtonStyle values from ThemeColors. Both share the same four leading colors;
 * they differ only in the fifth argument.
 */
package app.theme;

import app.snackbar.o0_2;

public abstract class ButtonStyles {
    public static final ButtonStyle Primary;
    public static final ButtonStyle Secondary;

    static {
        long accent = ThemeColors.Accent, brandDark = ThemeColors.BrandDark, surface = ThemeColors.Surface, shadow = ThemeColors.Shadow;
        long brand = ThemeColors.Brand, warning = ThemeColors.Warning, err = ThemeColors.Error, success = ThemeColors.Success;
        // Primary's fifth argument comes from o0_2.d with Info, Warning (twice), Error and
        // Success, with 0L in two slots.
        Primary = new ButtonStyle(accent, brandDark, surface, shadow, o0_2.d(brand, ThemeColors.Info, warning, warning, 0L, err, success, 0L, 3658));
        long scrim = ThemeColors.Scrim, highlight = ThemeColors.Highlight, disabled = ThemeColors.Disabled, outline = ThemeColors.Outline;
        long gradientEnd = 0;
        // Secondary's fifth argument comes from o0_2.c with Scrim, Highlight (twice), Disabled and
        // Outline in the same slots, with gradientEnd (0) in place of the 0L values.
        Secondary = new ButtonStyle(accent, brandDark, surface, shadow, o0_2.c(brand, scrim, highlight, highlight, gradientEnd, disabled, outline, gradientEnd, 3658));
    }
}
