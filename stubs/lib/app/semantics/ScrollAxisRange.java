// Stand-in for Compose semantics ScrollAxisRange (renamed), only the members this project calls.
package app.semantics;
public class ScrollAxisRange {}
