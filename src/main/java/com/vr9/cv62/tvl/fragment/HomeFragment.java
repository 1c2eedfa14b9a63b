/*
 * Inflates the home tab, whose memo label starts MemoActivity through an explicit Intent built
 * from the hosting activity.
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
import com.vr9.cv62.tvl.MemoActivity;

/**
 * The home tab: opens the memo list.
 */
public class HomeFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Set on every onCreateView, so a view rebuilt after the fragment returns is wired again.
        view.findViewById(R.id.tv_memo).setOnClickListener(v -> startActivity(new Intent(getActivity(), MemoActivity.class)));
        return view;
    }
}
