// Stand-in for a library delegate type (renamed library internal), only the members this project calls.
package delegate;
public class Delegate {}
