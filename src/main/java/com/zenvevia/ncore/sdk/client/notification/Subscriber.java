/*
 * Connects lazily to a Bayeux endpoint over long polling and subscribes to one channel per id,
 * named "/" plus the id value. The first subscribe does the handshake and keeps the client, so
 * later subscriptions on the same Subscriber share one connection. Each message's data is
 * converted to R with the Jsons mapper and handed to the listener. subscribe blocks until the
 * server answers the subscription or the timeout passes.
 */
package com.zenvevia.ncore.sdk.client.notification;

import com.zenvevia.ncore.common.notification.ClientSvensonJSONContext;
import com.zenvevia.ncore.mapper.util.Jsons;
import com.zenvevia.ncore.model.ID;
import com.zenvevia.ncore.rest.headers.AuthorizationHeader;
import com.zenvevia.ncore.sdk.client.SDKException;
import com.zenvevia.ncore.security.model.QuarkCredentials;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.cometd.client.BayeuxClient;
import org.cometd.client.transport.ClientTransport;
import org.cometd.client.transport.LongPollingTransport;
import org.eclipse.jetty.client.HttpClient;
import org.eclipse.jetty.client.api.Request;
import org.eclipse.jetty.util.thread.QueuedThreadPool;
import org.eclipse.jetty.util.thread.ScheduledExecutorScheduler;

/**
 * Subscribes to the notifications of a Bayeux endpoint (long-polling) and hands each message on as an R.
 */
public class Subscriber<T extends ID, R> {

    /**
     * In milliseconds; used for both the handshake wait and the subscription reply wait, so a
     * first subscribe can take about 20 seconds before it fails.
     */
    private static final long CONNECT_TIMEOUT = 10000;

    private final String url;

    private final QuarkCredentials credentials;

    private final Class<R> dataType;

    /**
     * Set only after a handshake that reached CONNECTED; connect is synchronized, so concurrent
     * first calls cannot open two clients.
     */
    private BayeuxClient bayeuxClient;

    public Subscriber(String url, QuarkCredentials credentials, Class<R> dataType) {
        this.url = url;
        this.credentials = credentials;
        this.dataType = dataType;
    }

    public Subscription<T> subscribe(T id, final SubscriptionListener<T, R> listener) throws SDKException {
        BayeuxClient client = connect();
        final Subscription<T> subscription = new Subscription<>();
        final CountDownLatch replied = new CountDownLatch(1);
        client.getChannel("/" + id.getValue()).subscribe(
                (channel, message) -> listener.onNotification(subscription, Jsons.getMapper().convertValue(message.getData(), dataType)),
                reply -> {
                    if (!reply.isSuccessful()) {
                        listener.onError(subscription, new SDKException("Subscription failed: " + reply));
                    }
                    replied.countDown();
                });
        try {
            // await returns false when the timeout passes before countDown.
            if (!replied.await(CONNECT_TIMEOUT, TimeUnit.MILLISECONDS)) {
                throw new SDKException("No reply to the subscription of " + id.getValue());
            }
        } catch (InterruptedException e) {
            throw new SDKException("Interrupted while subscribing", e);
        }
        return subscription;
    }

    private synchronized BayeuxClient connect() throws SDKException {
        if (bayeuxClient != null) {
            return bayeuxClient;
        }
        QueuedThreadPool executor = new QueuedThreadPool();
        // The pool and both schedulers use daemon threads, so an open connection does not keep the
        // JVM running.
        executor.setDaemon(true);
        HttpClient httpClient = new HttpClient();
        httpClient.setExecutor(executor);
        httpClient.setScheduler(new ScheduledExecutorScheduler("notification-scheduler", true));
        ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor(runnable -> {
            Thread thread = new Thread(runnable, "bayeux-scheduler");
            thread.setDaemon(true);
            return thread;
        });
        try {
            httpClient.start();
        } catch (Exception e) {
            throw new SDKException("Cannot start the notification client", e);
        }
        Map<String, Object> options = new HashMap<>();
        options.put(ClientTransport.JSON_CONTEXT_OPTION, new ClientSvensonJSONContext());
        LongPollingTransport transport = new LongPollingTransport(options, httpClient) {
            @Override
            protected void customize(Request request) {
                // Every long-poll request carries the same authorization header as RestConnector's
                // calls, rebuilt from the credentials each time.
                request.header(AuthorizationHeader.getKey(),
                        AuthorizationHeader.getValue(credentials.getTenantId(), credentials.getUsername(), credentials.getPassword()));
            }
        };
        BayeuxClient client = new BayeuxClient(url, scheduler, transport);
        client.handshake();
        // On timeout the client, HTTP client and scheduler are shut down before throwing, and
        // bayeuxClient stays null so a later subscribe tries again.
        if (!client.waitFor(CONNECT_TIMEOUT, BayeuxClient.State.CONNECTED)) {
            client.disconnect();
            stop(httpClient);
            scheduler.shutdownNow();
            throw new SDKException("Cannot connect to " + url);
        }
        bayeuxClient = client;
        return client;
    }

    private static void stop(HttpClient httpClient) {
        try {
            httpClient.stop();
        } catch (Exception e) {
            // A failure to stop becomes an SDKException.
            throw new SDKException("Cannot stop the notification client", e);
        }
    }
}
