package state

/**
 * The state object IotClient creates with each instance; nothing reads a member of it. Written
 * from that one call.
 */
class StateHolder
