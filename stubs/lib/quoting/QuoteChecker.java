// Stand-in for an HTTP header-name checker (renamed library internal; not on the class path), only the members this project calls.
package quoting;
public interface QuoteChecker { boolean isInvalidToken(String a); }
