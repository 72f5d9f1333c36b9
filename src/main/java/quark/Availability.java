package quark;

import org.joda.time.DateTime;

/**
 * Fragment telling when a device was last heard of and its connection state.
 */
public class Availability {

    /**
     * Time of the last message heard from the device; null until set.
     */
    private DateTime lastMessage;

    /**
     * Null until set.
     */
    private ConnectionState status;

    public DateTime getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(DateTime lastMessage) {
        this.lastMessage = lastMessage;
    }

    public ConnectionState getStatus() {
        return status;
    }

    public void setStatus(ConnectionState status) {
        this.status = status;
    }
}
