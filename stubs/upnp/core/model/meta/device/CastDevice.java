// Stand-in for the UPnP stack's device class (called here under this name): a device on the
// network, known by its unique device name (UDN), with details that hold its friendly name.
package upnp.core.model.meta.device;

public class CastDevice {
    private final String udn;
    private final DeviceDetails details;

    public CastDevice(String udn, String friendlyName) {
        this.udn = udn;
        this.details = new DeviceDetails(friendlyName);
    }

    public DeviceDetails getDetails() {
        return details;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CastDevice && udn.equals(((CastDevice) o).udn);
    }

    @Override
    public int hashCode() {
        return udn.hashCode();
    }

    public static class DeviceDetails {
        private final String friendlyName;

        DeviceDetails(String friendlyName) {
            this.friendlyName = friendlyName;
        }

        public String getFriendlyName() {
            return friendlyName;
        }
    }
}
