// Stand-in for a library result envelope (renamed library internal), only the members this project calls.
package responses;
public class ResultEnvelope {}
