// Stand-in for Compose Placeholder (obfuscated name), only the members this project calls.
package c2;
public class q_2 { public q_2(int align, long width, long height) {} }
