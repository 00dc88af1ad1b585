// Stand-in for a Compose lazy-layout effect lambda (renamed library internal), only the members this project calls.
package app.compose.lambda;
public class EntryCallback { public EntryCallback(Object entry, int kind) {} }
