/*
 * Continuation object that, when resumed, stores the result and re-enters navigator.navigate with
 * itself as the continuation.
 */
package app.fittest;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import navigation.Navigator;
import app.state.IdentifiedState;

public final class FitTestStateContinuation extends ContinuationImpl {
   public IdentifiedState state;
   public Object result;
   public int label;
   public final Navigator navigator;

   public FitTestStateContinuation(Navigator navigator, Continuation completion) {
      super(completion);
      this.navigator = navigator;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit while keeping the low bits; for example, label 1 becomes -2147483647.
      this.label |= Integer.MIN_VALUE;
      return this.navigator.navigate(null, this);
   }
}
