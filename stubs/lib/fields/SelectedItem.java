// Stand-in for a Stripe UI selected dropdown item (renamed library internal), only the members this project calls.
package fields;
public class SelectedItem { public Integer getPosition() { return null; } }
