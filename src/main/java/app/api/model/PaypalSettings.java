/*
 * PayPal configuration read from the "paypal" sub-object of a settings JSON and parceled as two
 * flag bytes plus the client id. The enabled and sandbox flags may arrive as JSON booleans or as
 * strings, and both forms become booleans; absent keys leave enabled and sandbox false. The
 * creator is a ModelCreator constructed with 24.
 */
package app.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public final class PaypalSettings implements Parcelable {
    public static final Parcelable.Creator<PaypalSettings> CREATOR = new ModelCreator(24);
    public boolean enabled = false;
    public boolean sandbox;
    public String clientId;

    public PaypalSettings() {
    }

    public static PaypalSettings fromJson(JSONObject obj) {
        PaypalSettings result = new PaypalSettings();

        try {
            // A missing or non-object "paypal" value throws, so fromJson returns null rather than
            // settings with enabled false.
            JSONObject data = obj.getJSONObject("paypal");
            if (data.has("enabled")) {
                Object val = data.get("enabled");
                if (val != null) {
                    if (val instanceof Boolean) {
                        result.enabled = data.getBoolean("enabled");
                    } else {
                        // Other values are read as text: "true" in any case gives true, anything
                        // else gives false, so a number 1 reads as "1" and yields false.
                        result.enabled = Boolean.parseBoolean(data.getString("enabled"));
                    }
                }
            }

            if (data.has("sandbox")) {
                Object val = data.has("sandbox") ? data.get("sandbox") : null;
                if (val != null) {
                    if (val instanceof Boolean) {
                        result.sandbox = data.getBoolean("sandbox");
                    } else {
                        result.sandbox = Boolean.parseBoolean(data.getString("sandbox"));
                    }
                }
            }

            // clientId is null when the key is absent.
            result.clientId = data.has("clientid") ? data.getString("clientid") : null;
            return result;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    public int describeContents() {
        return 0;
    }

    public String toString() {
        return "RTPaypalSettings{enabled=" + this.enabled + ", sandbox=" + this.sandbox + ", clientId='" + this.clientId + '\'' + '}';
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte)(this.enabled ? 1 : 0));
        dest.writeByte((byte)(this.sandbox ? 1 : 0));
        dest.writeString(this.clientId);
    }

    public PaypalSettings(int unused) {
    }
}
