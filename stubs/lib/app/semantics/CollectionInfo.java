// Stand-in for Compose semantics CollectionInfo (renamed), only the members this project calls.
package app.semantics;
public class CollectionInfo {}
