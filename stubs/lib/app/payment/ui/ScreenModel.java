// Stand-in for a Stripe UI screen model (renamed library internal), only the members this project calls.
package app.payment.ui;
public class ScreenModel { public Events events; public static class Events { public Object collect(Object collector, Object k) { return null; } } }
