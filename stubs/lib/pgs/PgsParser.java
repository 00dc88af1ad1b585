// Stand-in for media3 PgsParser (renamed library internal), only the members this project calls.
package pgs;
public class PgsParser implements subtitle.SubtitleParser { public PgsParser(int a) {} }
