// Stand-in for the DLNA control library's device-registry listener: told of each device a search finds.
package com.dlna.cast.dmc;

import upnp.core.model.meta.device.CastDevice;

public interface OnDeviceRegistryListener {
    void onDeviceAdded(CastDevice device);
}
