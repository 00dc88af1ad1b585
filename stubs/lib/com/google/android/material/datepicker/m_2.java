// Stand-in for a material date-picker library internal (obfuscated name), only the members this project calls.
package com.google.android.material.datepicker;

public class m_2 {
    public void j() {}
}
