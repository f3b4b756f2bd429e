package app.condition.flow;

public final class ConditionConstants {
   /**
    * A fresh object, so checks against this marker rely on identity, not equals.
    */
   public static final Object conditionFalse = new FileOpener("CONDITION_FALSE");
}
