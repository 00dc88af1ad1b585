/*
 * Abstract Parcelable root with no members of its own, so each Parcelable method is left to
 * subclasses.
 */
package payment3;

import android.os.Parcelable;

public abstract class PaymentOutcomeBase implements Parcelable {
}
