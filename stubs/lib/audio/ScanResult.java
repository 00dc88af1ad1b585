// Stand-in for an ExoPlayer internal (renamed), used only as a constructor argument here.
package audio;
public class ScanResult {}
