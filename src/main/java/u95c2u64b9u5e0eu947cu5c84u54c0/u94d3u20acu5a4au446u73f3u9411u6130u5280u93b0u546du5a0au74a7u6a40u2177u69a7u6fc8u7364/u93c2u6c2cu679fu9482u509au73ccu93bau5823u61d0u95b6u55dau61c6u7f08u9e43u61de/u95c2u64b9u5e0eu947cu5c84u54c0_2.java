package u95c2u64b9u5e0eu947cu5c84u54c0.u94d3u20acu5a4au446u73f3u9411u6130u5280u93b0u546du5a0au74a7u6a40u2177u69a7u6fc8u7364.u93c2u6c2cu679fu9482u509au73ccu93bau5823u61d0u95b6u55dau61c6u7f08u9e43u61de;

import androidx.fragment.app.FragmentActivity;

/**
 * The activity type the window helpers of FileUtilsKt take.
 */
public class u95c2u64b9u5e0eu947cu5c84u54c0_2 extends FragmentActivity {
}
