// Stand-in for a Stripe UI dropdown choice group (renamed library internal), only the members this project calls.
package app.model;
public class ChoiceGroup {}
