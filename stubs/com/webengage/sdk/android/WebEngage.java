// Stand-in for WebEngage's SDK (a marketing service): keeps what the app gives it.
package com.webengage.sdk.android;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class WebEngage {
    private static final WebEngage INSTANCE = new WebEngage();
    /** Push payloads handed over, in order. */
    public final List<Map<String, String>> received = new CopyOnWriteArrayList<>();
    public volatile String registrationId;
    private final User user = new User();

    public static WebEngage get() {
        return INSTANCE;
    }

    /**
     * The real SDK handles the push payload itself; this stub only records it in received.
     */
    public void receive(Map<String, String> data) {
        received.add(data);
    }

    public User user() {
        return user;
    }

    public void setRegistrationID(String token) {
        registrationId = token;
    }

    public static class User {
        public volatile String id;
        public volatile Boolean pushOptIn;

        public void login(String id) {
            this.id = id;
        }

        public void setDevicePushOptIn(Boolean optIn) {
            pushOptIn = optIn;
        }
    }
}
