// Stand-in for a Stripe UI account settings holder (renamed library internal), only the members this project calls.
package app.settings;
public class AccountSettings {}
