// Stand-in for kotlin.Result (renamed library internal), only the members this project calls.
package app.common;
public final class Result2 { public final Object value; public Result2(Object value) { this.value = value; } }
