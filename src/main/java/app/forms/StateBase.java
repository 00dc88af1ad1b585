/*
 * Base for parcelable state types that report a version number.
 */
package app.forms;

import android.os.Parcelable;

public abstract class StateBase implements Parcelable {
    public abstract int getVersion();
}
