// Stand-in for a Stripe UI callback (renamed library internal), only the members this project calls.
package app.compose.lambda;
public class Callback {}
