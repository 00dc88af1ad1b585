/*
 * Maps an integer mode to one configuration value read through measurement library classes. Each
 * FlagSource fixes its mode at construction, and getFlag switches on it at every call, following a
 * chain of static fields and casts to a holder object and returning the result of one of its
 * fields' b() method. Most modes yield a Boolean, while modes 4, 10, 15, 18, 22 and 26 yield a
 * Long narrowed to an Integer. Nothing is cached in this class, so each call reads the value
 * again.
 */
package app.media;

import com.google.android.gms.internal.measurement.a6_2;
import com.google.android.gms.internal.measurement.a7_2;
import com.google.android.gms.internal.measurement.a8_2;
import com.google.android.gms.internal.measurement.b7_2;
import com.google.android.gms.internal.measurement.b8_2;
import com.google.android.gms.internal.measurement.c6_2;
import com.google.android.gms.internal.measurement.c7_2;
import com.google.android.gms.internal.measurement.d6_2;
import com.google.android.gms.internal.measurement.d7_2;
import com.google.android.gms.internal.measurement.e6_2;
import com.google.android.gms.internal.measurement.e7_2;
import com.google.android.gms.internal.measurement.f6_2;
import com.google.android.gms.internal.measurement.f7_2;
import com.google.android.gms.internal.measurement.f8_2;
import com.google.android.gms.internal.measurement.g6_2;
import com.google.android.gms.internal.measurement.g7_2;
import com.google.android.gms.internal.measurement.g8_2;
import com.google.android.gms.internal.measurement.h6_2;
import com.google.android.gms.internal.measurement.h7_2;
import com.google.android.gms.internal.measurement.h8_2;
import com.google.android.gms.internal.measurement.i6_2;
import com.google.android.gms.internal.measurement.i7_2;
import com.google.android.gms.internal.measurement.j6_2;
import com.google.android.gms.internal.measurement.j7_2;
import com.google.android.gms.internal.measurement.k6_2;
import com.google.android.gms.internal.measurement.k7_2;
import com.google.android.gms.internal.measurement.l6_2;
import com.google.android.gms.internal.measurement.l7_2;
import com.google.android.gms.internal.measurement.m6_2;
import com.google.android.gms.internal.measurement.m7_2;
import com.google.android.gms.internal.measurement.n7_2;
import com.google.android.gms.internal.measurement.o6_2;
import com.google.android.gms.internal.measurement.o7_2;
import com.google.android.gms.internal.measurement.o8_2;
import com.google.android.gms.internal.measurement.p6_2;
import com.google.android.gms.internal.measurement.p7_2;
import com.google.android.gms.internal.measurement.p8_2;
import com.google.android.gms.internal.measurement.q6;
import com.google.android.gms.internal.measurement.q7_2;
import com.google.android.gms.internal.measurement.q8_2;
import com.google.android.gms.internal.measurement.r6_2;
import com.google.android.gms.internal.measurement.r7_2;
import com.google.android.gms.internal.measurement.r8_2;
import com.google.android.gms.internal.measurement.s7_2;
import com.google.android.gms.internal.measurement.s8_2;
import com.google.android.gms.internal.measurement.t8_2;
import com.google.android.gms.internal.measurement.u8_2;
import com.google.android.gms.internal.measurement.v8_2;
import com.google.android.gms.internal.measurement.w7_2;
import com.google.android.gms.internal.measurement.w8_2;
import com.google.android.gms.internal.measurement.x7_2;
import com.google.android.gms.internal.measurement.x8;
import com.google.android.gms.internal.measurement.y6;
import com.google.android.gms.internal.measurement.y7_2;
import com.google.android.gms.internal.measurement.y8_2;
import com.google.android.gms.internal.measurement.z6_2;
import com.google.android.gms.internal.measurement.z7;
import com.google.android.gms.internal.measurement.z8_2;

import java.util.List;

/**
 * Instances are immutable; the shared constants cover modes 0 to 29, and any other int passed to
 * the constructor is served by the fallback read after the switch.
 */
public final class FlagSource implements ValueSource {
    /**
     * One shared constant per mode, declared in the string order of their names (flag1, flag10,
     * flag11 ...), so the number in each name, not its position, decides the case taken.
     */
    public static final FlagSource flag0 = new FlagSource(0);
    public static final FlagSource flag1 = new FlagSource(1);
    public static final FlagSource flag10 = new FlagSource(10);
    public static final FlagSource flag11 = new FlagSource(11);
    public static final FlagSource flag12 = new FlagSource(12);
    public static final FlagSource flag13 = new FlagSource(13);
    public static final FlagSource flag14 = new FlagSource(14);
    public static final FlagSource flag15 = new FlagSource(15);
    public static final FlagSource flag16 = new FlagSource(16);
    public static final FlagSource flag17 = new FlagSource(17);
    public static final FlagSource flag18 = new FlagSource(18);
    public static final FlagSource flag19 = new FlagSource(19);
    public static final FlagSource flag2 = new FlagSource(2);
    public static final FlagSource flag20 = new FlagSource(20);
    public static final FlagSource flag21 = new FlagSource(21);
    public static final FlagSource flag22 = new FlagSource(22);
    public static final FlagSource flag23 = new FlagSource(23);
    public static final FlagSource flag24 = new FlagSource(24);
    public static final FlagSource flag25 = new FlagSource(25);
    public static final FlagSource flag26 = new FlagSource(26);
    public static final FlagSource flag27 = new FlagSource(27);
    public static final FlagSource flag28 = new FlagSource(28);
    /**
     * No case in getFlag matches 29, so flag29 always takes the fallback and reads field c of
     * c6_2.
     */
    public static final FlagSource flag29 = new FlagSource(29);
    public static final FlagSource flag3 = new FlagSource(3);
    public static final FlagSource flag4 = new FlagSource(4);
    public static final FlagSource flag5 = new FlagSource(5);
    public static final FlagSource flag6 = new FlagSource(6);
    public static final FlagSource flag7 = new FlagSource(7);
    public static final FlagSource flag8 = new FlagSource(8);
    public static final FlagSource flag9 = new FlagSource(9);
    /**
     * Chooses the branch in getFlag and cannot change after construction because the field is
     * final.
     */
    public final int mode;

    /**
     * Accepts any int without checking; negative or unlisted values reach the fallback rather than
     * failing.
     */
    public FlagSource(int mode) {
        this.mode = mode;
    }

    /**
     * The declared type is Object, so a caller must cast to Boolean or Integer according to its
     * mode; every internal cast throws ClassCastException if the object reached is not of the
     * named class.
     */
    @Override
    public final Object getFlag() {
        // Every branch reads FlagRegistry.all first so that the registry is initialized.
        switch (mode) {
            // Mode 21 goes through b7_2.t.a.a(), casts to c7_2 and then d7_2, and returns field
            // a's b() result as a Boolean.
            case 21: {
                List registered = FlagRegistry.all;
                return (Boolean) ((d7_2) ((c7_2) b7_2.t.a.a())).a.b();
            }
            // Mode 20 has the same two-cast shape through j6_2, k6_2 and l6_2.
            case 20: {
                List registered = FlagRegistry.all;
                return (Boolean) ((l6_2) ((k6_2) j6_2.t.a.a())).a.b();
            }
            // Mode 19 reads a Boolean from field a of i6_2, reached via g6_2 and h6_2.
            case 19: {
                List registered = FlagRegistry.all;
                return (Boolean) ((i6_2) ((h6_2) g6_2.t.a.a())).a.b();
            }
            // Mode 18 is the only numeric mode with the two-cast shape: the Long from r6_2 field a
            // is unboxed and narrowed to int, keeping only the low 32 bits, so 4294967297L yields
            // 1, and a null there throws NullPointerException on unboxing.
            case 18: {
                List registered = FlagRegistry.all;
                // The int is boxed to Integer by the Object return, so callers never see a Long
                // from this mode.
                return (int) (long) (Long) ((r6_2) ((q6) p6_2.t.a.a())).a.b();
            }
            // Mode 17 reads Boolean field a of f6_2 through d6_2 and e6_2.
            case 17: {
                List registered = FlagRegistry.all;
                return (Boolean) ((f6_2) ((e6_2) d6_2.t.a.a())).a.b();
            }
            // Mode 16 reads through o8_2, p8_2 and q8_2.
            case 16: {
                List registered = FlagRegistry.all;
                return (Boolean) ((q8_2) ((p8_2) o8_2.t.a.a())).a.b();
            }
            // Mode 15 reads field y of the o6_2 holder; modes 4, 10, 22 and 26 use the same holder
            // with other fields and narrow Long to int the same way.
            case 15: {
                List registered = FlagRegistry.all;
                return (int) (long) (Long) ((o6_2) m6_2.t.a()).y.b();
            }
            // Mode 14 reads through f8_2, g8_2 and h8_2.
            case 14: {
                List registered = FlagRegistry.all;
                return (Boolean) ((h8_2) ((g8_2) f8_2.t.a.a())).a.b();
            }
            // Mode 13 reads through h7_2, i7_2 and j7_2.
            case 13: {
                List registered = FlagRegistry.all;
                return (Boolean) ((j7_2) ((i7_2) h7_2.t.a.a())).a.b();
            }
            // Mode 12 reads through y6, z6_2 and a7_2.
            case 12: {
                List registered = FlagRegistry.all;
                return (Boolean) ((a7_2) ((z6_2) y6.t.a.a())).a.b();
            }
            // Mode 11 reads through x8, y8_2 and z8_2.
            case 11: {
                List registered = FlagRegistry.all;
                return (Boolean) ((z8_2) ((y8_2) x8.t.a.a())).a.b();
            }
            // Mode 10 reads field x of o6_2; a stored 30L comes back as Integer 30.
            case 10: {
                List registered = FlagRegistry.all;
                return (int) (long) (Long) ((o6_2) m6_2.t.a()).x.b();
            }
            // Mode 9 reads through r8_2, s8_2 and t8_2.
            case 9: {
                List registered = FlagRegistry.all;
                return (Boolean) ((t8_2) ((s8_2) r8_2.t.a.a())).a.b();
            }
            // Mode 8 reads through n7_2, o7_2 and p7_2.
            case 8: {
                List registered = FlagRegistry.all;
                return (Boolean) ((p7_2) ((o7_2) n7_2.t.a.a())).a.b();
            }
            // Mode 7 reads through k7_2, l7_2 and m7_2.
            case 7: {
                List registered = FlagRegistry.all;
                return (Boolean) ((m7_2) ((l7_2) k7_2.t.a.a())).a.b();
            }
            // Mode 6 reads through u8_2, v8_2 and w8_2.
            case 6: {
                List registered = FlagRegistry.all;
                return (Boolean) ((w8_2) ((v8_2) u8_2.t.a.a())).a.b();
            }
            // Modes 5, 3 and 2 share one g7_2 object reached through e7_2 and f7_2; mode 5 reads
            // its field c.
            case 5: {
                List registered = FlagRegistry.all;
                return (Boolean) ((g7_2) ((f7_2) e7_2.t.a.a())).c.b();
            }
            // Mode 4 reads field C (upper case) of o6_2.
            case 4: {
                List registered = FlagRegistry.all;
                return (int) (long) (Long) ((o6_2) m6_2.t.a()).C.b();
            }
            // Mode 3 reads field a of the shared g7_2.
            case 3: {
                List registered = FlagRegistry.all;
                return (Boolean) ((g7_2) ((f7_2) e7_2.t.a.a())).a.b();
            }
            // Mode 2 reads field b of the shared g7_2.
            case 2: {
                List registered = FlagRegistry.all;
                return (Boolean) ((g7_2) ((f7_2) e7_2.t.a.a())).b.b();
            }
            // Mode 1 reads through z7, a8_2 and b8_2.
            case 1: {
                List registered = FlagRegistry.all;
                return (Boolean) ((b8_2) ((a8_2) z7.t.a.a())).a.b();
            }
            // Mode 0 reads through q7_2, r7_2 and s7_2.
            case 0: {
                List registered = FlagRegistry.all;
                return (Boolean) ((s7_2) ((r7_2) q7_2.t.a.a())).a.b();
            }
            // Cases 28 down to 22 follow case 0, and since every case returns, their order has no
            // effect; mode 28 reads field f of c6_2, reached through a6_2.t.a() with a single
            // cast.
            case 28: {
                List registered = FlagRegistry.all;
                return (Boolean) ((c6_2) a6_2.t.a()).f.b();
            }
            // Mode 27 reads field e of c6_2.
            case 27: {
                List registered = FlagRegistry.all;
                return (Boolean) ((c6_2) a6_2.t.a()).e.b();
            }
            // Mode 26 reads field E of o6_2 and narrows it to int.
            case 26: {
                List registered = FlagRegistry.all;
                return (int) (long) (Long) ((o6_2) m6_2.t.a()).E.b();
            }
            // Mode 25 reads field d of c6_2.
            case 25: {
                List registered = FlagRegistry.all;
                return (Boolean) ((c6_2) a6_2.t.a()).d.b();
            }
            // Mode 24 reads field b of c6_2.
            case 24: {
                List registered = FlagRegistry.all;
                return (Boolean) ((c6_2) a6_2.t.a()).b.b();
            }
            // Mode 23 reads through w7_2, x7_2 and y7_2.
            case 23: {
                List registered = FlagRegistry.all;
                return (Boolean) ((y7_2) ((x7_2) w7_2.t.a.a())).a.b();
            }
            // Mode 22 reads field F of o6_2 and narrows it to int.
            case 22: {
                List registered = FlagRegistry.all;
                return (int) (long) (Long) ((o6_2) m6_2.t.a()).F.b();
            }
        }
        // Reached for mode 29 and for any mode without a case; it reads field c of c6_2, the same
        // holder that modes 24, 25, 27 and 28 use.
        List registered = FlagRegistry.all;
        return (Boolean) ((c6_2) a6_2.t.a()).c.b();
    }
}
