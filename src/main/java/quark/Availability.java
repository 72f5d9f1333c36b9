package quark;

import org.joda.time.DateTime;

/**
 * Fragment telling when a device was last heard of and its connection state.
 */
public class Availability {

    private DateTime lastMessage;

    private ConnectionState status;

    public void setLastMessage(DateTime lastMessage) {
        this.lastMessage = lastMessage;
    }

    public void setStatus(ConnectionState status) {
        this.status = status;
    }
}
