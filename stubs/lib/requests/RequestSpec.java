// Stand-in for a library request spec (renamed library internal), only the members this project calls.
package requests;
public class RequestSpec {}
