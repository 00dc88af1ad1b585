// Stand-in for Compose InlineTextContent (obfuscated name), only the members this project calls.
package i0;
public class m0 { public m0(c2.q_2 placeholder, Object children) {} }
