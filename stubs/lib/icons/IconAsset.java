// Stand-in for a Stripe UI icon resource holder (renamed library internal), only the members this project calls.
package icons;
public class IconAsset {}
