package u95bau5b2eu5e09u9427u70b6u7de9.u95c7u535eu6ad1.u93c2u6c2cu679fu9482u509au73ccu93bau5823u61d0u95b6u55dau61c6u7f08u9e43u61de;

public interface u9360u70b0u7c34 {
    Object 閸戣紵婧寸瓟();
}
