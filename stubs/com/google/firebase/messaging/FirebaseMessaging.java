// Stand-in for Firebase's FirebaseMessaging: this device's token (made once, kept) and its topic subscriptions.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;

import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    private static String token;
    /** Topics subscribed to now, and the number of subscribe and unsubscribe calls. */
    public final Set<String> topics = ConcurrentHashMap.newKeySet();
    public volatile int calls;

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /**
     * Play services fetches the token asynchronously; here the Task is already complete, and the
     * static token never changes for the process.
     */
    public synchronized Task<String> getToken() {
        if (token == null) token = UUID.randomUUID().toString();
        return Task.forResult(token);
    }

    public Task<Void> subscribeToTopic(String topic) {
        return change(topic, true);
    }

    public Task<Void> unsubscribeFromTopic(String topic) {
        return change(topic, false);
    }

    private synchronized Task<Void> change(String topic, boolean subscribe) {
        calls++;
        if (topic == null || !topic.matches("[a-zA-Z0-9-_.~%]+")) {
            return Task.forException(new IllegalArgumentException("Invalid topic name: " + topic));
        }
        if (subscribe) topics.add(topic); else topics.remove(topic);
        return Task.forResult(null);
    }
}
