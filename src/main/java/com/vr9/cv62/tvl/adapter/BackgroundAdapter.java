/*
 * Lists drawable resource ids as image rows in a RecyclerView. Binding a row sets its image and a
 * click that reports the row's position to the listener given at construction. The array is held
 * by reference, so its length at each call is the item count.
 */
package com.vr9.cv62.tvl.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vr9.cv62.tvl.R;

/**
 * One image a background; a tap hands its position to the listener.
 */
public class BackgroundAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Each entry is a drawable resource id passed to setImageResource.
     */
    public int[] backgrounds;
    public OnBackgroundSelectListener listener;

    public BackgroundAdapter(int[] backgrounds, OnBackgroundSelectListener listener) {
        this.backgrounds = backgrounds;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_note_background, parent, false);
        // The anonymous subclass exists because RecyclerView.ViewHolder is abstract. The item
        // layout's root must be an ImageView, since onBindViewHolder casts itemView to one.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ImageView) holder.itemView).setImageResource(backgrounds[position]);
        // The lambda captures position at bind time. A row moved without being rebound would still
        // report its old index.
        holder.itemView.setOnClickListener(v -> listener.onBackgroundSelected(position));
    }

    @Override
    public int getItemCount() {
        // An empty array gives zero rows, so no holder is ever bound.
        return backgrounds.length;
    }

    public interface OnBackgroundSelectListener {
        void onBackgroundSelected(int position);
    }
}
