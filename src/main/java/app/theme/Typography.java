/*
 * Builds a single q5_2 from six f0_2 styles, all in font o_2.a. Their m_2.N sizes and line heights
 * are: 24/32 bold, 16/24 bold, 16/24 semi-bold, 14/20 semi-bold, 16/24 regular, and 12/18
 * semi-bold.
 */
package app.theme;

import c2.f0_2;

import h2.l_2;
import h2.o_2;
import h2.z_2;

import app.snackbar.q5_2;

import xq.m_2;

public abstract class Typography {
    public static final q5_2 Typography;

    static {
        l_2 font = o_2.a;
        z_2 bold = z_2.K, semiBold = z_2.I, regular = z_2.J;
        Typography = new q5_2(
                new f0_2(0L, m_2.N(24), bold, font, null, m_2.N(32), 16646105),
                new f0_2(0L, m_2.N(16), bold, font, null, m_2.N(24), 16646105),
                new f0_2(0L, m_2.N(16), semiBold, font, null, m_2.N(24), 16646105),
                new f0_2(0L, m_2.N(14), semiBold, font, null, m_2.N(20), 16646105),
                new f0_2(0L, m_2.N(16), regular, font, null, m_2.N(24), 16646105),
                new f0_2(0L, m_2.N(12), semiBold, font, null, m_2.N(18), 16646105),
                8635);
    }
}
