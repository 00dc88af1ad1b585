// Stand-in for a media3 internal (obfuscated name) (AudioAttributes), only the members this project calls.
package app.audio;

public class AudioConfig {}
