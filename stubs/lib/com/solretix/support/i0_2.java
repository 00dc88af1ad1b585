// Stand-in for library classes under one obfuscated name: androidx.core ActivityOptionsCompat's platform wrapper (the real one is
// private), Retrofit's Gson response converter (field a: the TypeAdapter) and a value holder, only the members this project calls.
package com.solretix.support;
public class i0_2 extends androidx.core.app.ActivityOptionsCompat implements retrofit2.Converter<okhttp3.ResponseBody, Object> {
    public Object a;
    public i0_2() {}
    public i0_2(android.app.ActivityOptions options) {}
    @Override public Object convert(okhttp3.ResponseBody body) throws java.io.IOException { try { return ((com.google.gson.TypeAdapter<?>) a).fromJson(body.charStream()); } finally { body.close(); } }
}
