/*
 * Singleton d0_2 whose g(), and therefore toString(), returns "null"; serializer() reads a Kotlin
 * lazy built from o_2.J, where PUBLICATION mode lets racing threads each compute it but publishes
 * only one value.
 */
package gq;

import kotlin.LazyKt;

@bq.e_2(with = x_2.class)
public final class w_2 extends d0_2 {
    public static final w_2 INSTANCE = new w_2();
    public static final Object a = LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, o_2.J);

    @Override
    public final String g() {
        return "null";
    }

    public final bq.a_2 serializer() {
        return (bq.a_2) ((kotlin.Lazy) a).getValue();
    }
}
