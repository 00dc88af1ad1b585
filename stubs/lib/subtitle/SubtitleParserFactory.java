// Stand-in for the media3 SubtitleParser.Factory interface (renamed library internal), only the members this project calls.
package subtitle;
public interface SubtitleParserFactory { SubtitleParser createParser(media.Format a); int getSubtitleType(media.Format a); boolean supportsFormat(media.Format a); }
