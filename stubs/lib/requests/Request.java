// Stand-in for a library analytics request (renamed library internal), only the members this project calls.
package requests;
public interface Request { java.util.Map toMap(); }
