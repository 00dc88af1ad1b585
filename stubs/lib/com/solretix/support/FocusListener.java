// Stand-in for a Cardinal SDK internal (renamed library internal), only the members this project calls.
package com.solretix.support;
public interface FocusListener extends android.view.View.OnFocusChangeListener {}
