/*
 * Builds the profile screen's view from fragment_me and sets a click listener on each of its
 * tvBeiAn, tvPrivacy and tvAgreement rows, handing every listener this fragment.
 */
package com.android.oubin.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.dodg.gtsdepriv.R;

import app.config.profile.BeiAnClickListener;
import app.config.profile.PrivacyPolicyClickListener;
import app.config.profile.UserAgreementClickListener;

/**
 * Rows that open the filing page, the privacy policy and the user agreement.
 */
public class MeFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; attaching here would add it twice.
        View view = inflater.inflate(R.layout.fragment_me, container, false);
        view.findViewById(R.id.tvBeiAn).setOnClickListener(new BeiAnClickListener(this));
        view.findViewById(R.id.tvPrivacy).setOnClickListener(new PrivacyPolicyClickListener(this));
        view.findViewById(R.id.tvAgreement).setOnClickListener(new UserAgreementClickListener(this));
        return view;
    }
}
