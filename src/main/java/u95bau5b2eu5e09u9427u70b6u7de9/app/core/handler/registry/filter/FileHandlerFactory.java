package u95bau5b2eu5e09u9427u70b6u7de9.app.core.handler.registry.filter;

import u95bau5b2eu5e09u9427u70b6u7de9.app.core.handler.registry.model.HandlerFactory;
import u95bau5b2eu5e09u9427u70b6u7de9.u95c7u535eu6ad1.u69ccu75afu7cafu9479u80efu6cd9u6d93u5c80u72d7u7ee0u6b0fu77d2.u947du7a3fu7af8u6984u447u703cu7ec1u509eu4edau934auff49u619cu95afu444u528b_2;
import u95bau5b2eu5e09u9427u70b6u7de9.u95c7u535eu6ad1.u69ccu75afu7cafu9479u80efu6cd9u6d93u5c80u72d7u7ee0u6b0fu77d2.u947cu5815u6d0au6910u65c2u5987u6fa7u8336u30b5u7f02u6c2du62ddu695du80efu722f_2;
import u95bau5b2eu5e09u9427u70b6u7de9.u95c7u535eu6ad1.u93c2u6c2cu679fu9482u509au73ccu93bau5823u61d0u95b6u55dau61c6u7f08u9e43u61de.u7f02u950bu5010;

// No-op callback on a HandlerFactory receiver.
public final class FileHandlerFactory extends u947cu5815u6d0au6910u65c2u5987u6fa7u8336u30b5u7f02u6c2du62ddu695du80efu722f_2 implements u7f02u950bu5010 {
    /**
     * Shared instance; the class has no fields of its own, so one object is enough.
     */
    public final static FileHandlerFactory INSTANCE = new FileHandlerFactory();

    @Override
    public Object 缂锋倐(Object $this$null) {
        // The cast throws ClassCastException for a non-null argument that is not a HandlerFactory;
        // null passes the cast and reaches the helper.
        u947du7a3fu7af8u6984u447u703cu7ec1u509eu4edau934auff49u619cu95afu444u528b_2.闂撹帎鑼岄哀((HandlerFactory) $this$null, "$this$null");

        // The result is always null, whatever receiver was passed.
        return null;
    }

    public FileHandlerFactory() {
        super(1);
    }
}
