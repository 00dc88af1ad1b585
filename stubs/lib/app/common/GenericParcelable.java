// Stand-in for a generic parcelable fallback (renamed library internal), only the members this project calls.
package app.common;
public class GenericParcelable { public GenericParcelable(android.os.Parcel p) {} }
