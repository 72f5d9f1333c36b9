package com.zenvevia.ncore.sdk.client.notification;

/**
 * Receives the notifications of a subscription.
 */
public interface SubscriptionListener<T, R> {

    /**
     * Gets each notification together with the subscription it arrived for.
     */
    void onNotification(Subscription<T> subscription, R notification);

    /**
     * Gets a failure together with the subscription it belongs to.
     */
    void onError(Subscription<T> subscription, Throwable throwable);
}
