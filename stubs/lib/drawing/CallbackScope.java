// Stand-in for a Compose draw scope (renamed library internal), only the members this project calls.
package drawing;
public class CallbackScope {}
