// Stand-in for a PayPal Magnes SDK internal (obfuscated name), only the members this project calls.
package mq;
public class h_2 { public static void a(Object context, String json) {} }
