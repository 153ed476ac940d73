/*
 * Subclasses declare themselves as AdActivity<SomeBinding>; onCreate reads that type argument by
 * reflection, calls its static inflate, and only then binds and runs init, initView, initViews and
 * initData in that order, so each hook can use binding and context. It also keeps at most one
 * loading dialog and forwards the system's permission answers to PermissionDialog.
 */
package com.zenreria.zdzq.ad;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.lang.reflect.ParameterizedType;

import app.helpers.PermissionDialog;
import butterknife.ButterKnife;

/**
 * Base of every screen: inflates the view binding VB through its static inflate(LayoutInflater),
 * sets it as content, binds the butterknife fields, then runs the hooks the screens override.
 * <p>
 * Its ad part is a plain stand-in, as no ad network is named anywhere: ads and hints go straight
 * to their callbacks and banner containers stay empty.
 */
public abstract class AdActivity<VB extends ViewBinding> extends AppCompatActivity {
    protected Context context;
    protected Activity activity;
    protected VB binding;
    private QMUITipDialog loading;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        activity = this;
        // getGenericSuperclass sees only the direct superclass: a screen that extends another
        // subclass, or leaves VB raw, makes these casts fail with ClassCastException.
        Class<?> bindingClass = (Class<?>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            binding = (VB) bindingClass.getMethod("inflate", LayoutInflater.class).invoke(null, getLayoutInflater());
        } catch (ReflectiveOperationException e) {
            // A binding without a one-argument inflate(LayoutInflater), or one whose inflate
            // throws, stops onCreate here.
            throw new IllegalStateException("cannot inflate " + bindingClass.getName(), e);
        }
        setContentView(binding.getRoot());
        ButterKnife.bind(this);
        init();
        initView();
        initViews();
        initData();
    }

    protected void init() {
    }

    protected void initView() {
    }

    protected void initViews() {
    }

    protected void initData() {
    }

    public void showLoading(String text) {
        // Dismissing the previous dialog first keeps a second showLoading from leaving an earlier
        // one on screen with nothing left to close it.
        hideLoading();
        loading = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(text)
                .create();
        loading.show();
    }

    public void hideLoading() {
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
    }

    protected void showAd() {
        onAdClosed();
    }

    protected void showVideoAd() {
        onAdClosed();
    }

    protected void onAdClosed() {
    }

    protected void showHint() {
        startLoad();
    }

    protected void startLoad() {
    }

    protected void showBanner(ViewGroup container) {
    }

    protected void loadBanner(ViewGroup container, ViewGroup container2) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Without this call PermissionDialog never hears the answer, so its callback never fires
        // and its pending callback stays set.
        PermissionDialog.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
