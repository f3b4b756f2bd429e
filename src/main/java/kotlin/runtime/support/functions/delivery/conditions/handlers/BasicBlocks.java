package kotlin.runtime.support.functions.delivery.conditions.handlers;

import app.condition.flow.HandlerFactory;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public final class BasicBlocks {
   public static HandlerFactory getMPromptAcknowledgement(Function1 callback, Object element, HandlerFactory previous) {
      try {
         callback.invoke(element);
      } catch (Throwable e) {
         if (previous == null) {
            return new HandlerFactory("Exception in undelivered element handler for " + element, e);
         }
         previous.addSuppressed(e);
         return previous;
      }
      return null;
   }

   public static void launchLambda(CoroutineContext context, HandlerFactory failure) {
      CoroutineExceptionHandlerKt.handleCoroutineException(context, failure);
   }
}
