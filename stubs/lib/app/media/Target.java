// Stand-in for a Firebase measurement component base (renamed), only the members this project calls.
package app.media;

public class Target {
}
