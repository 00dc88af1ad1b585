// Stand-in for the media3 ExtractorInput type (renamed library internal; not on the class path), only the members this project calls.
package extract;
public class InputSource {}
