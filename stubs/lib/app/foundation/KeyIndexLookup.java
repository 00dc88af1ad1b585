// Stand-in for a Compose foundation lazy-list internal (renamed), only the members this project calls.
package app.foundation;
public class KeyIndexLookup {}
