// Stand-in for zxing qrcode Version (renamed library internal), only the members this project calls.
package qrcode;
public class QrVersion { public int number; public static QrVersion forNumber(int a) { return null; } public static QrVersion decodeBits(int a) { return null; } }
