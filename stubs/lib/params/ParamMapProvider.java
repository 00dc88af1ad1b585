// Stand-in for the Stripe StripeParamsModel interface (renamed library internal), only the members this project calls.
package params;
public interface ParamMapProvider { java.util.Map<String, Object> toParamMap(); }
