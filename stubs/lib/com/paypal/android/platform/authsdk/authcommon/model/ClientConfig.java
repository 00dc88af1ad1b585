// Stand-in for PayPal auth SDK's ClientConfig (SDK not on the class path), only the members this project calls.
package com.paypal.android.platform.authsdk.authcommon.model;
public class ClientConfig {
    public Enum<?> tenant;
    public String riskData;
}
