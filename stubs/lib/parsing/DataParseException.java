// Stand-in for a Glide decoding internal (renamed).
package parsing;

public class DataParseException extends java.io.IOException {}
