/*
 * A lock event that carries the int ids covered by a lock command, which the dispatcher copies
 * into a shared locked set.
 */
package com.jalbebex.miriza.settings.implementations.locksupport;

public class LockCommandEvent extends LockEvent {

    private int[] nornelinId;

    public LockCommandEvent(int[] nornelinId) {
        super();
        this.nornelinId = nornelinId;
    }

    public int[] getNornelinIdsThatNeedsToBeLocked(){
        return nornelinId;
    }

    /**
     * An empty array yields true, and a null array throws NullPointerException.
     */
    public boolean noIdsForLock() {
        return nornelinId.length == 0;
    }
}
