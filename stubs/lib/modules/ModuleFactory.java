// Stand-in for a Stripe PaymentSheet internal (renamed library internal), only the members this project calls.
package modules;
public interface ModuleFactory extends on.d_2 { }
