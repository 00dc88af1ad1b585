// Stand-in for the media3 SeekMap type (renamed library internal; not on the class path), only the members this project calls.
package media;
public class SeekInfo {}
