package app.config.profile;

import android.content.Intent;
import android.view.View;

import com.android.oubin.activity.CommonWebActivity;
import com.android.oubin.fragment.MeFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens CommonWebActivity for the filing page. The page is named by the "urlType" extra, not
 * given as a URL.
 */
public final class BeiAnClickListener implements View.OnClickListener {
   public final MeFragment fragment;

   public BeiAnClickListener(MeFragment meFragment) {
      this.fragment = meFragment;
   }

   @Override
   public final void onClick(View view) {
      MeFragment fragment = this.fragment;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      // Needs an attached fragment: the Context for the Intent and startActivity both come from
      // it.
      fragment.startActivity(new Intent(fragment.requireContext(), CommonWebActivity.class).putExtra("urlType", "beiAnUrl"));
   }
}
