/*
 * Coroutine state object for RouteResolver.resolveRoute. It holds the value delivered on
 * resumption, the resume label and a saved IdentifiedState. When resumed, it re-enters
 * resolveRoute, passing itself as the continuation.
 */
package app.navigation2;

import app.state.IdentifiedState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RouteContinuation extends ContinuationImpl {

   public Object result;

   public int label;

   public final RouteResolver owner;

   public IdentifiedState state;

   public RouteContinuation(RouteResolver owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Stores the delivered value before re-entering, so resolveRoute can read it from this
      // object.
      this.result = result;
      // sets the sign bit to mark this call as a resumption
      this.label |= Integer.MIN_VALUE;
      return this.owner.resolveRoute(null, this);
   }
}
