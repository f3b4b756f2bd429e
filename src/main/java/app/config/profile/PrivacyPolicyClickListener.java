/*
 * Click handler that starts CommonWebActivity from a MeFragment. It names the page through the
 * "urlType" extra set to "privacyPolicyUrl", so the activity must map that key to an address.
 */
package app.config.profile;

import android.content.Intent;
import android.view.View;

import com.android.oubin.activity.CommonWebActivity;
import com.android.oubin.fragment.MeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PrivacyPolicyClickListener implements View.OnClickListener {
   public final MeFragment fragment;

   public PrivacyPolicyClickListener(MeFragment meFragment) {
      this.fragment = meFragment;
   }

   @Override
   public final void onClick(View view) {
      MeFragment fragment = this.fragment;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      // requireContext throws if the fragment is not attached to a context when the click arrives.
      fragment.startActivity(new Intent(fragment.requireContext(), CommonWebActivity.class).putExtra("urlType", "privacyPolicyUrl"));
   }
}
