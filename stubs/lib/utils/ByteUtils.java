// Stand-in for a library base class (renamed library internal), only the members this project calls.
package utils;
public class ByteUtils {}
