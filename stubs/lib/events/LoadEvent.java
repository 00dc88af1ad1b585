// Stand-in for media3 LoadEventInfo (renamed library internal), only the members this project calls.
package events;
public class LoadEvent {}
