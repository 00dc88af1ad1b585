// Stand-in for Compose State (renamed), only the members this project calls.
package composition;
public class ValueState {}
