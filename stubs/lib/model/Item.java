// Stand-in for a Stripe UI internal (renamed), only the members this project calls.
package model;
public final class Item {}
