/*
 * Holds two distinct shared instances of this empty n4.b_2 implementation as static fields.
 */
package androidx.lifecycle;

public final class y1_2 implements n4.b_2 {

    public static final y1_2 a = new y1_2();
    public static final y1_2 b = new y1_2();
}
