// Stand-in for a Compose/Stripe UI internal (obfuscated name), only the members this project calls.
package app.snackbar;
public class b4_2 { public h4_2 b; }
