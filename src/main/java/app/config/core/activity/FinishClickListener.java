package app.config.core.activity;

import android.app.Activity;
import android.view.View;

import com.android.oubin.activity.MeActivity;

import u95bau5b2eu5e09u9427u70b6u7de9.u95c7u535eu6ad1.u69ccu75afu7cafu9479u80efu6cd9u6d93u5c80u72d7u7ee0u6b0fu77d2.u947du7a3fu7af8u6984u447u703cu7ec1u509eu4edau934auff49u619cu95afu444u528b_2;

/**
 * Closes the MeActivity it was built with when the bound view is clicked.
 */
public final class FinishClickListener implements View.OnClickListener {
   public final MeActivity activity;

   public FinishClickListener(MeActivity meActivity) {
      this.activity = meActivity;
   }

   @Override
   public final void onClick(View view) {
      Activity activity = this.activity;
      int i = MeActivity.pageIndex;
      u947du7a3fu7af8u6984u447u703cu7ec1u509eu4edau934auff49u619cu95afu444u528b_2.闂撹帎鑼岄哀(activity, "this$0");
      // finish() only schedules the close, so any code added after it in onClick still runs.
      activity.finish();
   }
}
