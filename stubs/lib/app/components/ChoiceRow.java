// Stand-in for a Stripe UI dropdown row (renamed library internal), only the members this project calls.
package app.components;
public class ChoiceRow { public Config config; public app.model.Choice selected; public static class Config { public Object textStyle; } }
