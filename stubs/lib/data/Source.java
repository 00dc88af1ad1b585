// Stand-in for a Stripe UI data source (renamed library internal), only the members this project calls.
package data;
public class Source {}
