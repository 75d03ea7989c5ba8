package com.caldelin.caldelin.client.analitics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A plain stand-in for the app's analytics: no analytics service is rebuilt here, so the events
 * the app reports are only recorded, in order, for anyone who wants to look at them.
 */
public class AnaliticsManager {

    private static AnaliticsManager instance;
    private final List<String> events = new ArrayList<>();

    public static synchronized AnaliticsManager getInstance() {
        if (instance == null) instance = new AnaliticsManager();
        return instance;
    }

    /** An order's payment was verified. */
    public void depositEvent() {
        record("deposit");
    }

    /** The user's contact data was verified. */
    public void verificationEvent() {
        record("verification");
    }

    public synchronized List<String> getEvents() {
        return Collections.unmodifiableList(new ArrayList<>(events));
    }

    private synchronized void record(String event) {
        events.add(event);
    }
}
