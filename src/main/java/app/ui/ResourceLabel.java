/*
 * Parcelable label whose subclasses produce its text from given Android Resources.
 */
package app.ui;

import android.content.res.Resources;
import android.os.Parcelable;

public abstract class ResourceLabel implements Parcelable {

  public abstract String resolveLabel(Resources resources);
}
