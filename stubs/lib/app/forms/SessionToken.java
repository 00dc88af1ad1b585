// Stand-in for a Stripe Link session token (renamed library internal), only the members this project calls.
package app.forms;
public class SessionToken { public SessionToken(Object a, Object b) {} }
