// Stand-in for the YouTube player PlayerState (renamed library internal), only the members this project calls.
package youtube;

public class PlayerState {
}
