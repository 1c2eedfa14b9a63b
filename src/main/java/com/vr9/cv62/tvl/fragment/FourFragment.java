package com.vr9.cv62.tvl.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.raldator.cn_surnames.CnSurnamesActivity;
import com.vr9.cv62.tvl.R;

/**
 * The fourth tab: opens the surnames guide; no key is passed, so its package check refuses.
 */
public class FourFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_four, container, false);
        view.findViewById(R.id.tv_surnames).setOnClickListener(v -> CnSurnamesActivity.startActivity(getActivity(), null));
        return view;
    }
}
