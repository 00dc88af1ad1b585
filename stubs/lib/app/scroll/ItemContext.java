// Stand-in for a Compose lazy item scope (renamed library internal), only the members this project calls.
package app.scroll;
public class ItemContext {}
