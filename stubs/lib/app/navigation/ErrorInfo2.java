// Stand-in for ZXing's DataMatrix error-correction block (renamed), only the members this project calls.
package app.navigation;

public final class ErrorInfo2 {
    public final int count, dataCodewords, errorCodewords;

    public ErrorInfo2(int count, int dataCodewords, int errorCodewords) {
        this.count = count;
        this.dataCodewords = dataCodewords;
        this.errorCodewords = errorCodewords;
    }
}
