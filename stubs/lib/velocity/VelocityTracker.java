// Stand-in for Compose's VelocityTracker (renamed library internal), only the members this project calls.
package velocity;
public class VelocityTracker {}
