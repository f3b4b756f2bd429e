package u95bau5b2eu5e09u9427u70b6u7de9.u9410u66e1u68f2u6dc7u7a3fu60ce;

public final class u95c5u6b12u59f8_2 {
    public static Object 鍗¤姢(Object value) {
        return value;
    }
}
