// Stand-in for a Stripe state wrapper (renamed library internal), only the members this project calls.
package app.forms;
public class ParcelableWrapper { public ParcelableWrapper(Object state) {} }
