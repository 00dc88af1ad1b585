/*
 * Abstract Parcelable base adding no members; subclasses supply every Parcelable method.
 */
package app.session;

import android.os.Parcelable;

public abstract class BaseParcelable implements Parcelable {}
