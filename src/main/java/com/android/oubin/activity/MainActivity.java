package com.android.oubin.activity;

import android.os.Bundle;

import app.ui.fragment.HomeFragment;
import core.base.app.BaseActivity;

/**
 * The launcher: shows HomeFragment in the content container.
 */
public class MainActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a restart the fragment manager brings HomeFragment back by itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HomeFragment()).commit();
        }
    }
}
