/*
 * Defines the app's color constants as packed long values. Most are converted from long literals
 * by d0_2.c; Shadow and Scrim come from int literals through d0_2.b. Warning is copied from q_2.e.
 */
package app.theme;

import f1.d0_2;
import f1.q_2;

public abstract class ThemeColors {
    /**
     * These fields are set when the class is first loaded, before ButtonStyles can read them, so
     * declaration order only matters inside the static block.
     */
    public static final long Brand = d0_2.c(4278244975L);
    public static final long BrandDark = d0_2.c(4278231893L);
    public static final long Accent = d0_2.c(4278263311L);
    public static final long Surface = d0_2.c(4294913868L);
    public static final long Shadow = d0_2.b(788432801);
    public static final long Error = d0_2.c(4281348413L);
    public static final long Success = d0_2.c(4285166467L);
    public static final long Warning;
    public static final long Info;
    public static final long Disabled;
    public static final long Outline;
    public static final long Highlight;
    public static final long Scrim;

    static {
        int l = q_2.j_2;
        Warning = q_2.e;
        Info = d0_2.c(4294375674L);
        // Disabled copies Warning, so this assignment must stay after Warning's in the block.
        Disabled = Warning;
        Outline = d0_2.c(2582375413L);
        Highlight = d0_2.c(4280032286L);
        Scrim = d0_2.b(863533184);
    }
}
