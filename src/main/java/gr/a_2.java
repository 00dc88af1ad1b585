/*
 * Abstract zg.f_2 subclass whose static block reads hr.i_2.a, initializing hr.i_2 first.
 */
package gr;

import hr.i_2;

import java.nio.file.LinkOption;

import zg.f_2;

public abstract class a_2 extends f_2 {
    static {
        LinkOption[] linkOptions = i_2.a;
    }
}
