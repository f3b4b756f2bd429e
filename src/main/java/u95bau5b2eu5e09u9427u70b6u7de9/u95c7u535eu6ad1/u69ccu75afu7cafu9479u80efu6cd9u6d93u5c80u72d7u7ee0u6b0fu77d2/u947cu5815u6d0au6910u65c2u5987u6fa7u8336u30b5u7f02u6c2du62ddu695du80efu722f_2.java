package u95bau5b2eu5e09u9427u70b6u7de9.u95c7u535eu6ad1.u69ccu75afu7cafu9479u80efu6cd9u6d93u5c80u72d7u7ee0u6b0fu77d2;

public abstract class u947cu5815u6d0au6910u65c2u5987u6fa7u8336u30b5u7f02u6c2du62ddu695du80efu722f_2 extends kotlin.jvm.internal.Lambda {
    public u947cu5815u6d0au6910u65c2u5987u6fa7u8336u30b5u7f02u6c2du62ddu695du80efu722f_2(int arity) {
        super(arity);
    }
}
