// Stand-in for an OkHttp internal (renamed).
package streams;

public class ShutdownError extends java.io.IOException {}
