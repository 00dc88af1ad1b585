// Stand-in for a library internal (renamed/obfuscated name), only the members this project calls.
package flow2;
public abstract class FlowMessage {}
