// Stand-in for a library internal (renamed/obfuscated name), only the members this project calls.
package com.solretix.support;
public interface CheckedChangeListener extends android.widget.CompoundButton.OnCheckedChangeListener {}
