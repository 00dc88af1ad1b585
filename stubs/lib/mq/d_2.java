// Stand-in for Compose FocusInvalidationManager (obfuscated name), only the members this project calls.
package mq;
public class d_2 { public Object F, G, H; }
