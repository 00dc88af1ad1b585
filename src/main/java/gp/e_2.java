/*
 * Declares a three-argument invoke method returning Object, extending to.c_2.
 */
package gp;

public interface e_2 extends to.c_2 {
    Object invoke(Object p1, Object p2, Object p3);
}
