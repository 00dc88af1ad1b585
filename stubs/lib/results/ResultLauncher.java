// Stand-in for an activity-result launcher (renamed library internal), only the members this project calls.
package results;
public class ResultLauncher { public void launch(android.content.Intent i, Object options) {} }
