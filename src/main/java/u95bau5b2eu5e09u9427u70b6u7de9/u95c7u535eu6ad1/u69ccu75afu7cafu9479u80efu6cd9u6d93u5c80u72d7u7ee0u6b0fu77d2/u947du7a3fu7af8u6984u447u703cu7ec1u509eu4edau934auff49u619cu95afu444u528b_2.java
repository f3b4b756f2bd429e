package u95bau5b2eu5e09u9427u70b6u7de9.u95c7u535eu6ad1.u69ccu75afu7cafu9479u80efu6cd9u6d93u5c80u72d7u7ee0u6b0fu77d2;

public class u947du7a3fu7af8u6984u447u703cu7ec1u509eu4edau934auff49u619cu95afu444u528b_2 {
    public static void 闂撹帎鑼岄哀(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
