/*
 * Client-side JSON context that turns each parsed JSON object into a HashMapMessage holding the
 * same keys and values, and returns parsed batches as HashMapMessage arrays.
 */
package com.zenvevia.ncore.common.notification;

import java.util.Map;

import org.cometd.bayeux.Message;
import org.cometd.common.HashMapMessage;
import org.cometd.common.JSONContext;

public class ClientSvensonJSONContext extends BaseSvensonJSONContext<Message.Mutable> implements JSONContext.Client {
    @Override
    protected Class targetClass() {
        return HashMapMessage.class;
    }

    @Override
    protected Message.Mutable toMessage(Map<String, Object> messageProperties) {
        // A fresh message per object, filled with a copy of all its properties.
        HashMapMessage mapMessage = new HashMapMessage();
        mapMessage.putAll(messageProperties);
        return mapMessage;
    }
}
