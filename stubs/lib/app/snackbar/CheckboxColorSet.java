// Stand-in for Compose material's CheckboxColors (renamed library internal), only the members this project calls.
package app.snackbar;
public class CheckboxColorSet {}
