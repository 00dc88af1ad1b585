// Stand-in for the Cardinal SDK context holder (renamed library internal), only the members this project calls.
package com.solretix.support;
public class ContextHolder { public static android.content.Context context; }
