/*
 * Declares a two-argument invoke method returning Object, extending to.c_2.
 */
package gp;

public interface d_2 extends to.c_2 {
    Object invoke(Object p1, Object p2);
}
