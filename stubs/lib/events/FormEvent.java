// Stand-in for a Stripe UI internal (renamed), only the members this project calls.
package events;
public final class FormEvent { public static final FormEvent instance = new FormEvent(); }
