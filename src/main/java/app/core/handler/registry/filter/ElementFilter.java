/*
 * Decides, for a pair of elements, whether one is accepted relative to the other; a stateless
 * always-true filter is shared as one instance.
 */
package app.core.handler.registry.filter;

import app.core.handler.registry.model.Element;
import kotlin.jvm.internal.Intrinsics;

public interface ElementFilter {
    public boolean accept(Element what,
                          Element from);

    // Filter that lets every pair through.
    public final static class AcceptAll implements ElementFilter {

        public final static AcceptAll INSTANCE = new AcceptAll();

        @Override
        public boolean accept(Element what,
                              Element from) {
            // Null arguments throw here, before the true result.
            Intrinsics.checkNotNullParameter(what, "what");
            Intrinsics.checkNotNullParameter(from, "from");
            return true;
        }
    }
}
