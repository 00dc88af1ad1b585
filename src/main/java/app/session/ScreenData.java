/*
 * Abstract Parcelable screen description whose subclasses must supply a layout and settings.
 */
package app.session;

import android.os.Parcelable;

import jk.l4_2;
import jk.y_2;

public abstract class ScreenData implements Parcelable {

    public abstract l4_2 getLayout();

    public abstract y_2 getSettings();
}
