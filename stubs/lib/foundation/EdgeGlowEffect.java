// Stand-in for a Compose internal (renamed library internal), only the members this project calls.
package foundation;
public class EdgeGlowEffect { public long containerSize; public android.widget.EdgeEffect topGlow, bottomGlow, leftGlow, rightGlow, topStretch, bottomStretch, leftStretch, rightStretch;
    public void updateGlows() {} public void invalidateEffect() {} }
