// Stand-in for navigation-compose's ComposeNavigator (renamed library internal), only the members this project calls.
package screens;
public class ScreenNavigator { public androidx.compose.runtime.State<Boolean> isPop; }
