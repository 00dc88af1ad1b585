// Stand-in for a form location/details value (renamed; its class is not in the source), only the members this project calls.
package zk;
public class Location extends i3 { public String lastname, amka, category, height, countryOrCity, days; public Location(String a, String b, String c, String d, String e, String f) { lastname = a; amka = b; category = c; height = d; countryOrCity = e; days = f; } }
