/*
 * Abstract Parcelable base that leaves every Parcelable method to its subclasses.
 */
package screen;

import android.os.Parcelable;

public abstract class ParcelableState implements Parcelable {

}
