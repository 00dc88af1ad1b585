// Stand-in for a Compose scaffold content-insets holder (renamed library internal), only the members this project calls.
package insets;
public class ContentInsets {}
