/*
 * Gathers theme defaults built once when the class loads. It covers colors, shapes, spacing and
 * typography.
 */
package theme;

import text.TextTheme;

import style.PlaybackConfig;
import style.ShapeSet;
import style.ComponentStyle;
import style.ComponentColor;
import style.ComponentBorder;
import style.SpacingSet;
import style.ComponentText;
import style.ThemeColor;
import style.SurfaceStyle;
import style.ContentStyle;

public abstract class ThemeDefaults {


    /**
     * Pairs primary and secondary theme colors with default surface and content styles, plus a
     * component style whose border and text parts are both built from nulls.
     */
    public static final PlaybackConfig defaultColors = new PlaybackConfig(
            ThemeColor.PRIMARY,
            ThemeColor.SECONDARY,
            SurfaceStyle.DEFAULT,
            ContentStyle.DEFAULT,
            new ComponentStyle(
                    ComponentColor.PRIMARY,
                    ComponentColor.SECONDARY,
                    new ComponentBorder(null, null),
                    new ComponentText(null, null)));

    /**
     * All four shape slots are null.
     */
    public static final ShapeSet defaultShapes = new ShapeSet(
            null,
            null,
            null,
            null
    );

    public static final SpacingSet defaultSpacing = new SpacingSet();

    public static final TextTheme defaultTypography = TextTheme.DEFAULT;

    /**
     * defaultTypography, defaultFontFamily and defaultLetterSpacing all refer to the same
     * TextTheme.DEFAULT instance.
     */
    public static final TextTheme defaultFontFamily = defaultTypography;

    public static final TextTheme defaultLetterSpacing = defaultFontFamily;

}
