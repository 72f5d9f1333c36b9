package com.zenvevia.ncore.sdk.client.notification;

/**
 * A subscription made by a {@link Subscriber}.
 */
public class Subscription<T> {
}
