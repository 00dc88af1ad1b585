/*
 * Abstract Parcelable base with no members, so subclasses provide all parceling.
 */
package payment3;

import android.os.Parcelable;

public abstract class PaymentStateBase implements Parcelable {
}
