// Stand-in for the YouTube player PlayerError (renamed library internal), only the members this project calls.
package youtube;

public class PlayerError {
}
