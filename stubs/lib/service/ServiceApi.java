// Stand-in for a library service API (renamed library internal), only the members this project calls.
package service;
public class ServiceApi {}
