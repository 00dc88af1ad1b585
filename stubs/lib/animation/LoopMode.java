// Stand-in for Compose RepeatMode (renamed library internal; not on the class path), only the members this project calls.
package animation;
public enum LoopMode { Restart }
