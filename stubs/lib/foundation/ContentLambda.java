// Stand-in for a Stripe UI content lambda (renamed library internal), only the members this project calls.
package foundation;
public class ContentLambda { public ContentLambda(Object content, int kind) {} }
