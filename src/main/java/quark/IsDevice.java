package quark;

/**
 * Fragment that marks a managed object as a device.
 */
public class IsDevice {
}
