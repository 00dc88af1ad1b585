// Stand-in for a form result envelope (renamed; its class is not in the source), only the members this project calls.
package app.forms;
public class ResultEnvelope { public ResultEnvelope(AccountCredential c) {} }
