// Stand-in for androidx.webkit JavaScriptReplyProxyImpl as MultiAdapter names it (renamed library internal), only the members this project calls.
package app.bridge;
public class ReplyProxy {}
