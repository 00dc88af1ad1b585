/*
 * Immutable wrapper for one AudioDeviceInfo, read by kind-0 broadcasts in MultiEventReceiver.
 */
package app.core;

import android.media.AudioDeviceInfo;

// Helper class to hold AudioDeviceInfo
public final class DeviceInfoHolder {
    public final AudioDeviceInfo deviceInfo;
    public DeviceInfoHolder(AudioDeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }
}
