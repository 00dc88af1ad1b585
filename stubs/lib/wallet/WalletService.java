// Stand-in for the GMS wallet service proxy (renamed library internal), only the members this project calls.
package wallet;
public class WalletService extends com.google.android.gms.internal.ads.qc_2 {}
