// Stand-in for a library event record (renamed library internal), only the members this project calls.
package app.core;

public class EventInfo {
}
