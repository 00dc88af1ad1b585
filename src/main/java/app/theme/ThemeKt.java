/*
 * Picks Primary or Secondary from ButtonStyles by a dark-theme flag, publishes the choice through
 * LocalButtonStyle, and renders content inside that scope. currentStyle reads the value back.
 */
package app.theme;

import app.compose.lambda.f0_2;

import p0.o1_2;
import p0.p1_2;
import p0.s2_2;
import p0.w_2;
import p0.x_2;

import app.payment.ui.l1_2;
import app.payment.ui.p0_2;

public abstract class ThemeKt {
    public static final s2_2 LocalButtonStyle = x_2.U(DefaultStyleProvider.INSTANCE);

    public static final void ThemedButton(boolean useDarkTheme, w0.a_2 content, w_2 c, int changed) {
        c.f0(-327817747);
        // If the caller sent no state for the first parameter (no bits in 14), bit 2 is set. For
        // content (bits in 112), the code adds 32 when c.h(content) reports a change and 16
        // otherwise.
        int dirty = (changed & 14) == 0 ? changed | 2 : changed;
        dirty = (changed & 112) == 0 ? dirty | (c.h(content) ? 32 : 16) : dirty;
        // Example: changed 0 with content unchanged gives dirty 2 | 16 = 18, so when c.F() is true
        // the whole body is skipped.
        if ((dirty & 91) != 18 || !c.F()) {
            c.a0();
            // With bit 1 clear in changed, useDarkTheme is replaced by p0_2.s(c); this parameter
            // is ignored unless that bit is set.
            if ((changed & 1) == 0 || c.D()) {
                useDarkTheme = p0_2.s(c);
            } else {
                c.Y();
            }
            c.u();
            ButtonStyle primary = ButtonStyles.Primary, secondary = ButtonStyles.Secondary;
            ButtonStyle style = useDarkTheme ? secondary : primary;
            x_2.b(
                    new o1_2[]{LocalButtonStyle.b(style)},
                    l1_2.m(c, 1467984557, new f0_2(2, style, content)),
                    c,
                    56);
        } else {
            c.Y();
        }
        p1_2 end = c.x();
        if (end != null) {
            // Registers ThemeRestartLambda with the same arguments, so this scope can be rerun
            // later without its caller.
            end.d = new ThemeRestartLambda(useDarkTheme, content, changed, 0);
        }
    }

    public static final ButtonStyle currentStyle(w_2 c) {
        return (ButtonStyle) c.l(LocalButtonStyle);
    }
}
