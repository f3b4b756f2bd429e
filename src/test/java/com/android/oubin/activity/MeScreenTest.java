/*
 * Covers the "me" screen in three tests. The first follows the ivMe tile from MainActivity into
 * MeActivity and back. The second checks that each row opens CommonWebActivity at its URL. The
 * third checks that MediaCountCallback turns a list of FileBeans into a JavaScript call on the
 * WebView. Intents captured from one activity are passed to Robolectric to build the next one, so
 * each step runs the real navigation code.
 */
package com.android.oubin.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import app.config.AppConfig;
import com.braronix.web.js.*;
import com.android.oubin.fragment.MeFragment;
import com.dodg.gtsdepriv.R;
import java.util.Arrays;
import model.FileBean;
import model.ui.model.web.model.JsFunction;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MeScreenTest {
    @Test
    public void ivMeOpensMeScreenAndBackFinishesIt() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ivMe).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(MeActivity.class.getName(), intent.getComponent().getClassName());
        MeActivity me = Robolectric.buildActivity(MeActivity.class, intent).setup().get();
        // MeActivity hosts MeFragment in the container R.id.meFragment.
        assertTrue(me.getSupportFragmentManager().findFragmentById(R.id.meFragment) instanceof MeFragment);
        me.findViewById(R.id.tvBack).performClick();
        // The back text finishes the activity rather than starting another one.
        assertTrue(me.isFinishing());
    }

    @Test
    public void rowsOpenTheirPages() {
        MeActivity me = Robolectric.buildActivity(MeActivity.class).setup().get();
        int[] rows = {R.id.tvBeiAn, R.id.tvPrivacy, R.id.tvAgreement};
        // Row order matches URL order: the filing page, then the first and second service URLs
        // from AppConfig.
        String[] urls = {"https://beian.miit.gov.cn/", AppConfig.serviceUrls.get(0), AppConfig.serviceUrls.get(1)};
        for (int i = 0; i < 3; i++) {
            me.findViewById(rows[i]).performClick();
            Intent intent = shadowOf(me).getNextStartedActivity();
            // The captured intent is replayed into CommonWebActivity, so the URL comes through its
            // extras.
            WebView web = Robolectric.buildActivity(CommonWebActivity.class, intent).setup().get().findViewById(R.id.webView);
            assertEquals(urls[i], shadowOf(web).getLastLoadedUrl());
        }
    }

    @Test
    public void callbackSumsImageCounts() {
        WebView web = new WebView(RuntimeEnvironment.getApplication());
        MediaCountCallback task = new MediaCountCallback(new JSONObject(), "image", new CustomWebInterface(web), new JsFunction("onCount"));
        FileBean a = new FileBean(), b = new FileBean();
        a.setImageCount(3);
        b.setImageCount(5);
        // The image counts are added up, so 3 + 5 gives number 8.
        task.invoke(Arrays.asList(a, b));
        // The JSON is passed as the single argument of the named JavaScript function.
        assertEquals("onCount({\"number\":8,\"mediaType\":\"image\"})", shadowOf(web).getLastEvaluatedJavascript());
        task.invoke(null);
        // A null list leaves number out, even though the previous call set it, and keeps only
        // mediaType.
        assertEquals("onCount({\"mediaType\":\"image\"})", shadowOf(web).getLastEvaluatedJavascript());
    }
}
