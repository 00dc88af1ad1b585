// Stand-in for a PayPal auth SDK internal (obfuscated name), only the members this project calls.
package app.auth;

public enum LoginState { LoggedIn }
