// Stand-in for a library internal (renamed/obfuscated name), only the members this project calls.
package app.asn1;
public final class Oid { public Oid(String id) {} }
