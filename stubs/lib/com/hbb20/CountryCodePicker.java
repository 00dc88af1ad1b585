// Stand-in for com.hbb20 CountryCodePicker (not served): holds a country name code (IN until set, as the library), shows no picker.
package com.hbb20;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CountryCodePicker extends FrameLayout {
    private String nameCode = "IN";

    public CountryCodePicker(Context context) { super(context); }
    public CountryCodePicker(Context context, AttributeSet attrs) { super(context, attrs); }

    public String getSelectedCountryNameCode() { return nameCode; }
    public void setCountryForNameCode(String code) { nameCode = code; }
}
