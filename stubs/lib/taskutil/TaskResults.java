// Stand-in for GMS TaskUtil (renamed library internal), only the members this project calls.
package taskutil;
public class TaskResults { public static void setResultOrError(Object a, Object b, Object c) {} }
