// Stand-in for a tagged string value (renamed library internal), only the members this project calls.
package app.parcel;
public class TaggedString { public TaggedString(int tag, String text) {} }
