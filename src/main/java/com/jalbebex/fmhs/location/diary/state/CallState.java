package com.jalbebex.fmhs.location.diary.state;

/**
 * Interface that defines callstates for the switchboard state machine
 */
public interface CallState {

    /**
     * Indicates whether a call in this state is to be noted in the diary
     */
    boolean isNotedInDiary();


    // Our phone went off hook - call made or answered
    CallState getNextStateOnOffHook();

    /**
     * Every state defined here moves to CallEnded on this event.
     */
    CallState getNextStateOnCallEnded();

    /**
     * A null return from any of these means the event has no transition in the current state.
     */
    CallState getNextStateOnNewOutgoing();

    CallState getNextStateOnNewIncoming();

}
