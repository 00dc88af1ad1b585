// Stand-in for a Stripe address repository (renamed library internal), only the members this project calls.
package addresses;
public class AddressRepository {}
