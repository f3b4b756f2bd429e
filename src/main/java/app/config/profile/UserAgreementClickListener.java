/*
 * Starts CommonWebActivity from a MeFragment on click, with the "urlType" extra set to
 * "userAgreementUrl". This lets the receiving activity pick which page to show.
 */
package app.config.profile;

import android.content.Intent;
import android.view.View;

import com.android.oubin.activity.CommonWebActivity;
import com.android.oubin.fragment.MeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class UserAgreementClickListener implements View.OnClickListener {
   public final MeFragment fragment;

   public UserAgreementClickListener(MeFragment meFragment) {
      this.fragment = meFragment;
   }

   @Override
   public final void onClick(View view) {
      MeFragment fragment = this.fragment;
      // A null fragment given to the constructor only fails here, at click time.
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      fragment.startActivity(new Intent(fragment.requireContext(), CommonWebActivity.class).putExtra("urlType", "userAgreementUrl"));
   }
}
