// Stand-in for the PayPal risk provider interface (renamed library internal), only the members this project calls.
package risk;
public interface RiskProvider { void generatePairingIdAndNotifyDyson(String a); String getRiskPayload(); }
