// Stand-in for a Compose lazy-item content lambda (renamed library internal), only the members this project calls.
package app.compose.lambda;
public class ContentLambda { public ContentLambda(int kind, Object a, Object b) {} }
