// Stand-in for Compose FocusTargetNode (obfuscated name), only the members this project calls.
package d1;
public class w_2 extends a1.l_2 { public u_2 S; public void q0() {} public void p0() {} }
