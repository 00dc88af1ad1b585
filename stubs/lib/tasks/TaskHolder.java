// Stand-in for a library internal task holder (renamed), only the members this project calls.
package tasks;
public class TaskHolder {}
