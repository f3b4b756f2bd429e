package com.android.oubin.activity;

import android.os.Bundle;

import com.dodg.gtsdepriv.R;

import app.config.core.activity.FinishClickListener;
import core.base.app.BaseActivity;

/**
 * The "me" screen: a back control over MeFragment, which the layout adds.
 */
public class MeActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me);
        findViewById(R.id.tvBack).setOnClickListener(new FinishClickListener(this));
    }
}
