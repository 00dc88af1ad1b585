// Stand-in for a kotlinx-serialization descriptor-builder lambda (renamed library internal), only the members this project calls.
package actions;
public class BuilderAction { public BuilderAction(Object a, int kind) {} }
