/*
 * Continuation for SyncCoordinator.fetchAll. On resume, invokeSuspend stores the value it was
 * resumed with in result and updates label. It then calls fetchAll again with the owner, null and
 * this continuation, and returns whatever fetchAll returns. The other public fields are not
 * touched here.
 */
package app.sync;

import app.notification.DeviceNotificationState;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
   public Iterator iterator;
   public DeviceNotificationState state;
   public Collection collected;
   public List items;
   public List sourceItems;
   public int index;
   public int count;
   public Collection pending;
   public Object result;
   public final SyncCoordinator owner;
   public int label;

   public CollectContinuation(SyncCoordinator owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks the continuation as resumed.
      this.label |= Integer.MIN_VALUE;
      return SyncCoordinator.fetchAll(this.owner, null, this);
   }
}
