// Stand-in for a Firebase measurement config flag (renamed library internal), only the members this project calls.
package analytics;
public class ConfigFlag {}
