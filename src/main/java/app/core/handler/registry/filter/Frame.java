/*
 * Singleton function object whose invoke only requires a non-null HandlerFactory argument and then
 * returns null.
 */
package app.core.handler.registry.filter;

import app.core.handler.registry.model.HandlerFactory;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// No-op callback on a HandlerFactory receiver.
public final class Frame extends Lambda implements Function1 {
    public final static Frame INSTANCE = new Frame();

    @Override
    public Object invoke(Object $this$null) {
        // The cast rejects other types and checkNotNullParameter throws on null, before the null
        // result.
        Intrinsics.checkNotNullParameter((HandlerFactory) $this$null, "$this$null");

        return null;
    }

    public Frame() {
        // Declares a single parameter.
        super(1);
    }
}
