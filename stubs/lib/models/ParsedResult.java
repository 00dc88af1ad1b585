// Stand-in for a Stripe parsed JSON model (renamed library internal), only the members this project calls.
package models;
public class ParsedResult {}
