package u95c2u64b9u5e0eu947cu5c84u54c0.u93c2u6c2cu679fu9482u509au73ccu93bau5823u61d0u95b6u55dau61c6u7f08u9e43u61de.u69ccu75afu7cafu9479u80efu6cd9u6d93u5c80u72d7u7ee0u6b0fu77d2;

import androidx.fragment.app.DialogFragment;

/**
 * The dialog fragment type the app's dialogs extend.
 */
public class u94d3u20acu5a4au446u73f3u9411u6130u5280u93b0u546du5a0au74a7u6a40u2177u69a7u6fc8u7364 extends DialogFragment {
}
