// Stand-in for a library internal (renamed), only the members this project calls.
package app.compose.lambda;
public interface HostStateAction extends java.io.Serializable { Object invoke(Object state, Object continuation); }
