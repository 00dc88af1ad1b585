// Stand-in for play-services-identity's UserAddress (not on the class path), only the fields this project sets.
package com.google.android.gms.identity.intents.model;
public class UserAddress {
    public String a, t, F, G, H, I, J, K, L, M, N, O, Q, R;
    public boolean P;
}
