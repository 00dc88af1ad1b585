// Stand-in for an okio Buffer (renamed library internal; not on the class path), only the members this project calls.
package app.reservations;
public class Buffer { public long size; public void writeByte(int a) {} public void writeUtf8(String a) {} public byte[] readByteArray(long a) { return new byte[0]; } }
