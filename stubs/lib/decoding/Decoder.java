// Stand-in for a library decoder (renamed library internal), only the members this project calls.
package decoding;
public class Decoder {}
