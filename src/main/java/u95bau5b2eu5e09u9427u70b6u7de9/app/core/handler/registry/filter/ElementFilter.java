package u95bau5b2eu5e09u9427u70b6u7de9.app.core.handler.registry.filter;

import u95bau5b2eu5e09u9427u70b6u7de9.app.core.handler.registry.model.Element;

/**
 * Contract for judging an element pair: accept returns true when what may be taken along with
 * from.
 */
public interface ElementFilter {
    public boolean accept(Element what,
                          Element from);

    // Filter that lets every pair through.
    public final static class AcceptAll implements ElementFilter {

        /**
         * Shared instance; the class holds no state, so one object can serve every caller.
         */
        public final static AcceptAll INSTANCE = new AcceptAll();

        @Override
        public boolean accept(Element what,
                              Element from) {
            // Both arguments go, each with its parameter name, to this helper before the
            // unconditional true is returned.
            u95bau5b2eu5e09u9427u70b6u7de9.u95c7u535eu6ad1.u69ccu75afu7cafu9479u80efu6cd9u6d93u5c80u72d7u7ee0u6b0fu77d2.u947du7a3fu7af8u6984u447u703cu7ec1u509eu4edau934auff49u619cu95afu444u528b_2.闂撹帎鑼岄哀(what, "what");
            u95bau5b2eu5e09u9427u70b6u7de9.u95c7u535eu6ad1.u69ccu75afu7cafu9479u80efu6cd9u6d93u5c80u72d7u7ee0u6b0fu77d2.u947du7a3fu7af8u6984u447u703cu7ec1u509eu4edau934auff49u619cu95afu444u528b_2.闂撹帎鑼岄哀(from, "from");
            return true;
        }
    }
}
