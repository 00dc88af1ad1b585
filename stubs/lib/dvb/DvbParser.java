// Stand-in for media3 DvbParser (renamed library internal), only the members this project calls.
package dvb;
public class DvbParser implements subtitle.SubtitleParser { public DvbParser(java.util.List a) {} }
