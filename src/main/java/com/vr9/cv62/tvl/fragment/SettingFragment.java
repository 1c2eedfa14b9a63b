/*
 * Inflates the setting tab and wires its three labels to the contact, precautions and rename
 * screens. Each of these screens binds its views through its ButterKnife binding.
 */
package com.vr9.cv62.tvl.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.ContactUsActivity;
import com.vr9.cv62.tvl.PrecautionsActivity;
import com.vr9.cv62.tvl.RenameActivity;

/**
 * The setting tab: opens the info pages.
 */
public class SettingFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_setting, container, false);
        // Each label starts its screen from the hosting activity. MainTest's entry test checks all
        // three targets after the setting tab has been shown once so this view exists.
        view.findViewById(R.id.tv_contact_us).setOnClickListener(v -> startActivity(new Intent(getActivity(), ContactUsActivity.class)));
        view.findViewById(R.id.tv_precautions).setOnClickListener(v -> startActivity(new Intent(getActivity(), PrecautionsActivity.class)));
        view.findViewById(R.id.tv_rename).setOnClickListener(v -> startActivity(new Intent(getActivity(), RenameActivity.class)));
        return view;
    }
}
