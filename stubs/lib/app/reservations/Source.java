// Stand-in for an okio Source (renamed library internal), only the members this project calls.
package app.reservations;
public class Source {}
