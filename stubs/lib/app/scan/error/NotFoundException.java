// Stand-in for ZXing's NotFoundException (renamed).
package app.scan.error;
public class NotFoundException extends Exception {}
