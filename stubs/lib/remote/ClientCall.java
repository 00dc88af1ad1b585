// Stand-in for a GMS remote call interface (renamed library internal), only the members this project calls.
package remote;
public interface ClientCall { void getAppSetId(Object a, Object b); }
