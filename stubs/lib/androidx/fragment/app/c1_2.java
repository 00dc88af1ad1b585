// Stand-in for androidx's ActivityResultContracts as R8 merged them (obfuscated name), only the members this project calls.
package androidx.fragment.app;
public class c1_2 extends androidx.activity.result.contract.ActivityResultContract<Object, Object> { public android.content.Intent createIntent(android.content.Context c, Object input) { return null; } public Object parseResult(int code, android.content.Intent data) { return null; } }
