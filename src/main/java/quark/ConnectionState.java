package quark;

/**
 * Connection state of a device.
 */
public enum ConnectionState {
    /**
     * This is the only constant, so getStatus returns either this value or null.
     */
    CONNECTED
}
