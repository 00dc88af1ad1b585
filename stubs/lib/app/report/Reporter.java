// Stand-in for a library interface (renamed), only the members this project calls.
package app.report;
public interface Reporter { boolean persistValue(String value); }
