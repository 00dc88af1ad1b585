// Stand-in for library members R8 opened and inlined here (package-private/private in the library), only the members this project calls.
package app.parcel
fun GoogleSignInAccount(v: Int, id: String?, token: String?, email: String?, name: String?, photo: android.net.Uri?, code: String?, exp: Long, account: String?, scopes: List<com.google.android.gms.common.api.Scope>?, obf: String?, given: String?): com.google.android.gms.auth.api.signin.GoogleSignInAccount? = null
var android.support.v4.media.MediaDescriptionCompat.L: Any? get() = null; set(v) {}
