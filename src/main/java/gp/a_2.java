/*
 * Declares a no-argument invoke method returning Object, extending to.c_2.
 */
package gp;

public interface a_2 extends to.c_2 {
    Object invoke();
}
