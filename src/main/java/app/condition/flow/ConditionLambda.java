/*
 * Wraps a one-argument callback, a fixed element and a coroutine context into a one-argument
 * function that ignores its own argument. When invoked, it runs the callback on the stored element
 * and sends any failure to the context's exception handler instead of throwing.
 */
package app.condition.flow;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.internal.OnUndeliveredElementKt;
import kotlinx.coroutines.internal.UndeliveredElementException;

public final class ConditionLambda extends Lambda implements Function1 {
   public final Function1 $continuation;
   public final Object $receiver;
   public final CoroutineContext label;

   public ConditionLambda(Function1 continuation, Object receiver, CoroutineContext label) {
      super(1);
      this.$continuation = continuation;
      this.$receiver = receiver;
      this.label = label;
   }

   // Runs the callback for the element and reports a failure to the context's handler.
   @Override
   public Object invoke(Object o) {
      // Passing null as the earlier exception makes the helper wrap a thrown failure in a new
      // UndeliveredElementException, or return null if the callback finished normally.
      UndeliveredElementException val = OnUndeliveredElementKt.callUndeliveredElementCatchingException(this.$continuation, this.$receiver, null);
      if (val != null) {
         // The failure goes to the stored context's handler, so invoke itself returns normally.
         CoroutineExceptionHandlerKt.handleCoroutineException(this.label, val);
      }

      return Unit.INSTANCE;
   }
}
