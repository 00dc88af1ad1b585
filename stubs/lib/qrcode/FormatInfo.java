// Stand-in for zxing FormatInformation (renamed library internal), only the members this project calls.
package qrcode;
public class FormatInfo { public static FormatInfo decode(int a, int b) { return null; } }
