// Stand-in for a media3 DASH ISO date parser (renamed library internal), only the members this project calls.
package dash;
public class IsoDateParser {}
