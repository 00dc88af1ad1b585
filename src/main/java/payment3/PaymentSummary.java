/*
 * Abstract Parcelable contract for reading a payment's result: success and pending flags, a raw
 * Set of options, a message, an Integer error code and a reference string.
 */
package payment3;

import android.os.Parcelable;

import java.util.Set;

public abstract class PaymentSummary implements Parcelable {

    public abstract boolean isSuccessful();

    public abstract boolean isPending();

    public abstract Set getOptions();

    public abstract String getMessage();

    public abstract Integer getErrorCode();

    public abstract String getReference();

}
