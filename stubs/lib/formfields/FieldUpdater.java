// Stand-in for a Stripe form field updater (renamed library internal), only the members this project calls.
package formfields;
public interface FieldUpdater { void update(java.util.Map m); }
