// Stand-in for a PayPal Magnes SDK internal (obfuscated name), only the members this project calls.
package mq;
public class g_2 extends android.os.Handler {}
