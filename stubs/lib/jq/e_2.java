// Stand-in for a PayPal Magnes SDK internal (obfuscated name), only the members this project calls.
package jq;
public class e_2 { public Object b; }
