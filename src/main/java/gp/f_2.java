/*
 * Declares a four-argument invoke method returning Object, extending to.c_2.
 */
package gp;

public interface f_2 extends to.c_2 {
    Object invoke(Object p1, Object p2, Object p3, Object p4);
}
