// Stand-in for a libphonenumber pattern holder (renamed), only the members this project calls.
package pattern;
public class PatternHolder { public String pattern; }
