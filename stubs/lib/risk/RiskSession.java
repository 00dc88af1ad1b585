// Stand-in for a PayPal risk session (renamed library internal), only the members this project calls.
package risk;
public class RiskSession { public RiskSession client; public RiskSession getRiskDelegate() { return this; } public void generatePairingIdAndNotifyDyson(String a) {} public String getRiskPayload() { return null; } }
