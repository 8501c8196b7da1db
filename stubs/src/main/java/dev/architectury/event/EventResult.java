// Stand-in for Architectury's EventResult: a listener's answer.
package dev.architectury.event;

public final class EventResult {
    private static final EventResult PASS = new EventResult();

    public static EventResult pass() {
        return PASS;
    }
}
