/*
 * Holds app-wide settings: item counts, payment-method flags with optional PayPal and Stripe
 * sub-settings, display labels and a socket host and port. It moves them between Android
 * components as a Parcelable. The class has no parser; callers set the public fields directly.
 * writeToParcel fixes the field order that the reader behind CREATOR must follow, while equals and
 * hashCode look only at the counts and payment flags.
 */
package app.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class AppSettings implements Parcelable {
    /**
     * Android rebuilds instances through this creator, so whatever it uses to read a Parcel must
     * consume the fields in exactly the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<AppSettings> CREATOR = new ModelCreator(27);
    public int ads;
    public int socketPort;
    public String currency;
    public int exercises;
    public String trainerLabel;
    public String roomLabel;
    public String allTrainersLabel;
    public String allRoomsLabel;
    public String socketHost;
    public int holidays;
    public boolean hasPaypal;
    /**
     * Both nested settings objects may be null; writeParcelable then writes a null marker in place
     * of the object.
     */
    public PaypalSettings paypalSettings;
    public boolean hasBank;
    public boolean hasCash;
    public boolean hasStripe;
    public StripeSettings stripeSettings;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The order is the contract: ints first, then the four flags as single bytes (1 or 0),
        // then strings and nested objects, with the port last. Moving or adding a write without
        // the same change on the reading side shifts every later field.
        parcel.writeInt(this.ads);
        parcel.writeInt(this.exercises);
        parcel.writeInt(this.holidays);
        parcel.writeByte((byte) (this.hasPaypal ? 1 : 0));
        parcel.writeByte((byte) (this.hasBank ? 1 : 0));
        parcel.writeByte((byte) (this.hasCash ? 1 : 0));
        parcel.writeByte((byte) (this.hasStripe ? 1 : 0));
        parcel.writeString(this.currency);
        parcel.writeParcelable(this.paypalSettings, flags);
        parcel.writeParcelable(this.stripeSettings, flags);
        parcel.writeString(this.trainerLabel);
        parcel.writeString(this.roomLabel);
        parcel.writeString(this.allTrainersLabel);
        parcel.writeString(this.allRoomsLabel);
        parcel.writeString(this.socketHost);
        parcel.writeInt(this.socketPort);
    }

    @Override
    public final boolean equals(Object other) {
        // Only the counts and the payment flags decide equality. Currency, the labels, the socket
        // address and nested settings are ignored.
        return this == other
                || other instanceof AppSettings
                && this.ads == ((AppSettings) other).ads
                && this.exercises == ((AppSettings) other).exercises
                && this.holidays == ((AppSettings) other).holidays
                && this.hasPaypal == ((AppSettings) other).hasPaypal
                && this.hasBank == ((AppSettings) other).hasBank
                && this.hasCash == ((AppSettings) other).hasCash
                && this.hasStripe == ((AppSettings) other).hasStripe;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(
                this.ads,
                this.exercises,
                this.holidays,
                this.hasPaypal,
                this.hasBank,
                this.hasStripe);
    }

    @Override
    public final String toString() {
        // Debug text only; it leaves out hasCash, the labels and the socket address.
        return "RTSettings{"
                + "ads="
                + this.ads
                + ", exercises="
                + this.exercises
                + ", holidays="
                + this.holidays
                + ", hasPaypal="
                + this.hasPaypal
                + ", hasBank="
                + this.hasBank
                + ", hasStripe="
                + this.hasStripe
                + '}';
    }
}
