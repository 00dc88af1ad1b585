// Stand-in for a Compose saveable-state registry entry (renamed library internal), only the members this project calls.
package app.scroll;
public class SavedEntry { public Object value; }
