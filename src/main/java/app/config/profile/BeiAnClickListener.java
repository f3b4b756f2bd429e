package app.config.profile;

import android.content.Intent;
import android.view.View;

import com.android.oubin.activity.CommonWebActivity;
import com.android.oubin.fragment.MeFragment;

import u95bau5b2eu5e09u9427u70b6u7de9.u95c7u535eu6ad1.u69ccu75afu7cafu9479u80efu6cd9u6d93u5c80u72d7u7ee0u6b0fu77d2.u947du7a3fu7af8u6984u447u703cu7ec1u509eu4edau934auff49u619cu95afu444u528b_2;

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
      int i = MeFragment.pageIndex;
      u947du7a3fu7af8u6984u447u703cu7ec1u509eu4edau934auff49u619cu95afu444u528b_2.闂撹帎鑼岄哀(fragment, "this$0");
      // Needs an attached fragment: the Context for the Intent and startActivity both come from
      // it.
      fragment.startActivity(new Intent(fragment.閺嬮帉鐧炶緩(), CommonWebActivity.class).putExtra("urlType", "beiAnUrl"));
   }
}
