package com.vr9.cv62.tvl.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.BarUtils;
import com.raldator.cn_surnames.base.BaseCnSunamesConstraintLayout;
import com.raldator.zh.bafenyilib.base.BFYBaseActivity;

import app.common.event.MessageEvent;
import lib.surnames.helper.ButtonTouchListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the app's screens: lays out getLayout(), binds its ButterKnife fields, then calls
 * initView.
 */
public abstract class BaseActivity extends BFYBaseActivity {

    public Unbinder unbinder;
    public OnEventBusListener eventBusListener;

    public abstract int getLayout();

    public abstract void initView(Bundle savedInstanceState);

    @Override
    public int getBaseLayout() {
        return getLayout();
    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this);
        initView(savedInstanceState);
    }

    @Override
    public void onPrepareCreate() {
    }

    @Override
    public void initAnylayerShow() {
    }

    /**
     * Registers this screen on EventBus; each MessageEvent then reaches the listener on the main
     * thread until the screen is destroyed.
     */
    public void createEventBus(OnEventBusListener listener) {
        eventBusListener = listener;
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void postEventBus(int code, Object data) {
        EventBus.getDefault().post(new MessageEvent(code, data));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        eventBusListener.onMessageEvent(event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Shrinks the view while it is pressed; the touch is not consumed, so its click still fires.
     */
    public void addScaleTouch(View view) {
        view.setOnTouchListener(new ButtonTouchListener());
    }

    /**
     * Gives the spacer view the status bar's height.
     */
    public void setStatusHeight(View view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = BarUtils.getStatusBarHeight();
        view.setLayoutParams(layoutParams);
    }

    public boolean isFastClick() {
        return BaseCnSunamesConstraintLayout.isFastClick();
    }

    public void hideSoftKeyBoard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    public interface OnEventBusListener {
        void onMessageEvent(MessageEvent event);
    }
}
