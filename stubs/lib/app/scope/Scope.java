// Stand-in for a library scope type (renamed).
package app.scope;
public class Scope {}
