// Stand-in for a material BadgeState.State copy (renamed), only the fields this project sets.
package core.config;
import java.util.Locale;
public class BehaviorConfig {
    public int text, dpWidth, width, dpHeight, background, maxNumber;
    public Integer backgroundColor, badgeTextColor, borderColor, badgeGravity, horizontalOffset, verticalOffset, maxLength, size,
        paddingStart, paddingEnd, paddingTop, paddingBottom, marginStart, marginEnd, marginTop, marginBottom, visibility;
    public Boolean isEnabled, isAutoHide;
    public String contentDescription, fontFamily, label;
    public Locale locale;
    public BehaviorConfig(int kind) {}
}
