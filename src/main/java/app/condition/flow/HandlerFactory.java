package app.condition.flow;

public final class HandlerFactory extends RuntimeException {
   public HandlerFactory(String message, Throwable cause) {
      super(message, cause);
   }
}
