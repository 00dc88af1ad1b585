// Stand-in for a Compose internal (obfuscated name), only the members this project calls.
package mq;
public class j { public Object b, d, e; }
