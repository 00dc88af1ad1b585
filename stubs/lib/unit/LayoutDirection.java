// Stand-in for Compose LayoutDirection (renamed library internal), only the members this project calls.
package unit;
public class LayoutDirection {}
