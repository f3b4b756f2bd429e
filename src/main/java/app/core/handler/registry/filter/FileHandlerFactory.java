/*
 * Shared one-argument function object that accepts a HandlerFactory, checks it, and yields null,
 * so INSTANCE stands in wherever such a callback is required.
 */
package app.core.handler.registry.filter;

import app.core.handler.registry.model.HandlerFactory;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// No-op callback on a HandlerFactory receiver.
public final class FileHandlerFactory extends Lambda implements Function1 {
    public final static FileHandlerFactory INSTANCE = new FileHandlerFactory();

    @Override
    public Object invoke(Object $this$null) {
        // A null argument makes checkNotNullParameter throw; an argument of another type fails the
        // cast first.
        Intrinsics.checkNotNullParameter((HandlerFactory) $this$null, "$this$null");

        return null;
    }

    public FileHandlerFactory() {
        // Arity one, matching Function1.
        super(1);
    }
}
