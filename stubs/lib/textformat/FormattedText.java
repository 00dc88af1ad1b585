// Stand-in for a formatted-text type (renamed library internal; not on the class path), only the members this project calls.
package textformat;
public class FormattedText {}
