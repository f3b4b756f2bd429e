/*
 * Click handler that closes the MeActivity it was built with; every click calls finish() on that
 * stored activity.
 */
package app.config.core.activity;

import android.app.Activity;
import android.view.View;

import com.android.oubin.activity.MeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FinishClickListener implements View.OnClickListener {
   public final MeActivity activity;

   public FinishClickListener(MeActivity meActivity) {
      this.activity = meActivity;
   }

   @Override
   public final void onClick(View view) {
      Activity activity = this.activity;
      // This throws on click, not at construction, if the constructor was given a null activity.
      Intrinsics.checkNotNullParameter(activity, "this$0");
      activity.finish();
   }
}
