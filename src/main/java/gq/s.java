/*
 * Final class whose constructor passes both its arguments unchanged to b_2.
 */
package gq;

public final class s extends b_2 {
    public s(i_2 serializerContext, com.solretix.a.e0_2 mediaHelper) {
        super(serializerContext, mediaHelper);
    }
}
