/*
 * Declares a five-argument invoke method returning Object, extending to.c_2.
 */
package gp;

public interface g_2 extends to.c_2 {
    Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5);
}
