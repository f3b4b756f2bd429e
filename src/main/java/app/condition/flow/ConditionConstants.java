/*
 * Defines one shared sentinel object, a coroutine Symbol used as a marker value.
 */
package app.condition.flow;

import kotlinx.coroutines.internal.Symbol;

public final class ConditionConstants {
   public static final Object conditionFalse = new Symbol("CONDITION_FALSE");
}
