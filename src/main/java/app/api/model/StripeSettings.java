/*
 * Holds Stripe settings (an enabled flag plus the publishable and secret keys) read from the
 * "stripe" object of a JSON response, and passes them between Android components as a Parcelable.
 * fromJson builds an instance or returns null, and writeToParcel writes the three fields in a
 * fixed order that the reader behind CREATOR must mirror.
 */
package app.api.model;

import android.os.Parcel;
import android.os.Parcelable;


import org.json.JSONException;
import org.json.JSONObject;


public final class StripeSettings implements Parcelable {

    public static final Parcelable.Creator<StripeSettings> CREATOR = new ModelCreator(28);
    public boolean enabled;
    public String publishableKey;
    public String secretKey;

    public StripeSettings() {
        this.enabled = false;
    }

    /**
     * Expects json to hold a "stripe" object; if it is missing or not an object, getJSONObject
     * throws, the stack trace is printed and null is returned, so callers must handle null.
     */
    public static StripeSettings fromJson(JSONObject json) {
        StripeSettings item = new StripeSettings();
        try {
            JSONObject jsonObject = json.getJSONObject("stripe");
            // enabled may arrive as a JSON boolean or as text. Text goes through
            // Boolean.parseBoolean, which is true only for "true" in any case: "TRUE" gives true,
            // while "1" or "yes" give false. A missing key leaves the default false.
            Object enabled = jsonObject.has("enabled") ? jsonObject.get("enabled") : null;
            if (enabled != null) {
                if (enabled instanceof Boolean) {
                    item.enabled = jsonObject.getBoolean("enabled");
                } else {
                    item.enabled = Boolean.parseBoolean(jsonObject.getString("enabled"));
                }
            }
            // Absent keys leave the fields null rather than empty.
            item.publishableKey = jsonObject.has("publishable_key") ? jsonObject.getString("publishable_key") : null;
            item.secretKey = jsonObject.has("secret_key") ? jsonObject.getString("secret_key") : null;
            return item;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("RTPaypalSettings{enabled=");
        sb2.append(this.enabled);
        sb2.append(", publishableKey=");
        sb2.append(this.publishableKey);
        sb2.append(", secret='");
        return sb2.append(this.secretKey).append("'}").toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeByte((byte) (this.enabled ? 1 : 0));
        parcel.writeString(this.publishableKey);
        parcel.writeString(this.secretKey);
    }

    /**
     * Leaves every field at its Java default, which for enabled matches the no-argument
     * constructor.
     */
    public StripeSettings(int ignored) {}
}
