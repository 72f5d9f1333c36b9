package com.zenvevia.ncore.sdk.client.buffering;

import java.util.concurrent.CompletableFuture;

/**
 * Result of an asynchronous SDK call.
 */
public class Future extends CompletableFuture<Object> {
}
