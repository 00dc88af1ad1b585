// Stand-in for a library internal (renamed), only the members this project calls.
package model;
public interface FlowValue {}
