// Small working replacement for com.leochuan.ScaleLayoutManager (a scaling carousel), not the library.
package com.leochuan;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * A horizontal row of items, one centred; items shrink towards the min scale and alpha as they
 * move one interval away from the centre.
 */
public class ScaleLayoutManager extends RecyclerView.LayoutManager implements RecyclerView.SmoothScroller.ScrollVectorProvider {
    public int itemSpace;
    public float minScale = 0.8f;
    public float maxAlpha = 1f;
    public float minAlpha = 1f;
    public boolean infinite;
    /** Scrolled distance in px; item i is centred when offset is i * interval. */
    public int offset;
    public int interval;
    public int itemWidth;
    public int itemHeight;
    public int pendingPosition = -1;

    public ScaleLayoutManager(Context context, int itemSpace) {
        this.itemSpace = itemSpace;
    }

    /** Space between items in px, negative to overlap. */
    public void f(int itemSpace) {
        this.itemSpace = itemSpace;
        requestLayout();
    }

    public void f(float minScale) {
        this.minScale = minScale;
    }

    /** Endless looping: kept, not supported here (the row stops at its ends). */
    public void a(boolean infinite) {
        this.infinite = infinite;
    }

    public void d(float maxAlpha) {
        this.maxAlpha = maxAlpha;
    }

    public void e(float minAlpha) {
        this.minAlpha = minAlpha;
    }

    /** The position of the centred item. */
    public int d() {
        if (pendingPosition >= 0 || interval == 0) return Math.max(pendingPosition, 0);
        return Math.max(0, Math.min(getItemCount() - 1, Math.round((float) offset / interval)));
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        if (getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            return;
        }
        View first = recycler.getViewForPosition(0);
        addView(first);
        measureChildWithMargins(first, 0, 0);
        itemWidth = getDecoratedMeasuredWidth(first);
        itemHeight = getDecoratedMeasuredHeight(first);
        detachAndScrapView(first, recycler);
        interval = Math.max(1, itemWidth + itemSpace);
        if (pendingPosition >= 0) offset = pendingPosition * interval;
        pendingPosition = -1;
        offset = Math.max(0, Math.min(offset, (getItemCount() - 1) * interval));
        fill(recycler);
    }

    /**
     * Lays out the items in view, the centred one added last so that it is drawn on top.
     */
    public void fill(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        int centre = d();
        int side = getWidth() / 2 / interval + 2;
        int first = Math.max(0, centre - side);
        int last = Math.min(getItemCount() - 1, centre + side);
        for (int i = first; i < centre; i++) addItem(recycler, i);
        for (int i = last; i >= centre; i--) addItem(recycler, i);
        for (RecyclerView.ViewHolder holder : new ArrayList<>(recycler.getScrapList())) {
            recycler.recycleView(holder.itemView);
        }
    }

    public void addItem(RecyclerView.Recycler recycler, int position) {
        View child = recycler.getViewForPosition(position);
        addView(child);
        measureChildWithMargins(child, 0, 0);
        int x = getWidth() / 2 + position * interval - offset;
        int top = (getHeight() - itemHeight) / 2;
        layoutDecoratedWithMargins(child, x - itemWidth / 2, top, x + itemWidth - itemWidth / 2, top + itemHeight);
        float away = Math.min(1f, Math.abs(x - getWidth() / 2) / (float) interval);
        float scale = 1 - (1 - minScale) * away;
        child.setScaleX(scale);
        child.setScaleY(scale);
        child.setAlpha(maxAlpha - (maxAlpha - minAlpha) * away);
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getChildCount() == 0) return 0;
        int next = Math.max(0, Math.min(offset + dx, (getItemCount() - 1) * interval));
        int used = next - offset;
        offset = next;
        fill(recycler);
        return used;
    }

    @Override
    public void scrollToPosition(int position) {
        pendingPosition = position;
        requestLayout();
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        if (getChildCount() == 0) return null;
        return new PointF(Math.signum(targetPosition * interval - offset), 0);
    }
}
