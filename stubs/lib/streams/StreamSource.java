// Stand-in for a commons-io stream internal (renamed).
package streams;

public class StreamSource {}
