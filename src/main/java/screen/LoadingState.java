/*
 * ViewState for loading whose only data of its own is isLiveMode, which isLive reports and which
 * equals, hashCode and toString use. The superclass always gets the same fixed arguments, so two
 * instances differ only in that flag.
 */
package screen;

public final class LoadingState extends ViewState {
    public final boolean isLiveMode;

    public LoadingState(boolean isLiveMode) {
        super(uo.t_2.a, false, false, false, eligibility.Always.INSTANCE, true);
        this.isLiveMode = isLiveMode;
    }

    @Override
    public boolean isLive() {
        return isLiveMode;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadingState)) {
            return false;
        }
        return isLiveMode == ((LoadingState) other).isLiveMode;
    }

    @Override
    public int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, which keeps this
        // consistent with equals.
        return isLiveMode ? 1231 : 1237;
    }

    @Override
    public String toString() {
        return "Loading(isLiveMode=" + isLiveMode + ")";
    }
}
