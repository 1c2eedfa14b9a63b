/*
 * Inflates the general tab and wires its three poster labels. Each tap builds an explicit Intent
 * from the hosting activity and starts one every-day poster screen.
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
import com.vr9.cv62.tvl.content.EveryDayPosterOneActivity;
import com.vr9.cv62.tvl.content.EveryDayPosterThreeActivity;
import com.vr9.cv62.tvl.content.EveryDayPosterTwoActivity;

/**
 * The general tab: opens the three every-day posters.
 */
public class GeneralFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_general, container, false);
        // Listeners are set on every onCreateView, so a recreated view is wired again. MainTest
        // checks that each label starts its matching class.
        view.findViewById(R.id.tv_poster_one).setOnClickListener(v -> startActivity(new Intent(getActivity(), EveryDayPosterOneActivity.class)));
        view.findViewById(R.id.tv_poster_two).setOnClickListener(v -> startActivity(new Intent(getActivity(), EveryDayPosterTwoActivity.class)));
        view.findViewById(R.id.tv_poster_three).setOnClickListener(v -> startActivity(new Intent(getActivity(), EveryDayPosterThreeActivity.class)));
        return view;
    }
}
