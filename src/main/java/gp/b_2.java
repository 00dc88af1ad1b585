/*
 * Marker interface with no members of its own, extending to.c_2.
 */
package gp;

public interface b_2 extends to.c_2 {
}
