// Stand-in for a Compose internal (obfuscated name), only the members this project calls.
package v1;
public class a_2 extends android.view.View { public a_2(android.content.Context c) { super(c); } }
