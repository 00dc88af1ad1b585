// Stand-in for media3 SsaParser (renamed library internal), only the members this project calls.
package ssa;
public class SsaParser implements subtitle.SubtitleParser { public SsaParser(java.util.List a) {} }
