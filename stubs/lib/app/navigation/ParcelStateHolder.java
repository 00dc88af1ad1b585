// Stand-in for a saved navigation state holder (renamed library internal), only the members this project calls.
package app.navigation;
public class ParcelStateHolder { public ParcelStateHolder(android.os.Parcel p) {} }
