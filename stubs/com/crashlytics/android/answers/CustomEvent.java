/*
 * Stand-in for the Crashlytics library (Crashlytics and Answers), which no registry here serves.
 * Written from the calls this app makes: the events and user data it reports are written to the
 * debug log and go no further.
 */
package com.crashlytics.android.answers;

public class CustomEvent extends AnswersEvent<CustomEvent> {

    private final String eventName;

    public CustomEvent(String eventName) {
        this.eventName = eventName;
    }

    @Override
    public String toString() {
        return eventName + " " + super.toString();
    }
}
