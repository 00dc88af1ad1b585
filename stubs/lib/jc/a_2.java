// Stand-in for a Google Pay task result (obfuscated name; Google Pay is not on the class path), only the members this project calls.
package jc;
public final class a_2 {
    public Object a;
    public com.google.android.gms.common.api.Status b;
}
