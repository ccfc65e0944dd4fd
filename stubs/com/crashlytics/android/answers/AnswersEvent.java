/*
 * Stand-in for the Crashlytics library (Crashlytics and Answers), which no registry here serves.
 * Written from the calls this app makes: the events and user data it reports are written to the
 * debug log and go no further.
 */
package com.crashlytics.android.answers;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An event with its attributes, in the order they were put.
 *
 * @param <T> the event type, so that the put methods chain
 */
public abstract class AnswersEvent<T extends AnswersEvent<T>> {

    private final Map<String, Object> attributes = new LinkedHashMap<>();

    public T putCustomAttribute(String key, String value) {
        return put(key, value);
    }

    @SuppressWarnings("unchecked")
    T put(String key, Object value) {
        attributes.put(key, value);
        return (T) this;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + attributes;
    }
}
