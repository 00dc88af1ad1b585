// Stand-in for media3 ParserException (renamed library internal), only the members this project calls.
package media;
public class ParserException extends java.io.IOException {}
