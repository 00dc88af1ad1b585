/*
 * Holds shared constants: horizontal and vertical paddings of 16 and 12, a size built from four
 * zeros, and a Modifier built from j.b with two 48f values.
 */
package textfield;

import a1.Modifier;
import a1.j;

import n1.c_2;

public abstract class TextFieldDefaults {


    public static final float horizontalPadding = 16;

    public static final float verticalPadding = 12;

    /**
     * Computed once when the class loads, from four zero arguments.
     */
    public static final long unspecifiedSize = c_2.I(0, 0, 0, 0);

    public static final Modifier defaultPadding = androidx.compose.foundation.layout.d_2.a(
            j.b, 48f, 48f);


}
