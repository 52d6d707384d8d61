/*
 * Stand-in for Firebase's RemoteMessage (see FirebaseMessagingService here): the sender and the
 * message's data, a map that the app may change.
 */
package com.google.firebase.messaging;

import java.util.Map;

public final class RemoteMessage {
    private final String from;
    private final Map<String, String> data;

    RemoteMessage(String from, Map<String, String> data) {
        this.from = from;
        this.data = data;
    }

    public String getFrom() {
        return from;
    }

    public Map<String, String> getData() {
        return data;
    }
}
