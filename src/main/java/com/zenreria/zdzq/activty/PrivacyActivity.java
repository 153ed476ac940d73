/*
 * Opened through show with an index extra, it picks one of two texts: index 1 gives the user
 * agreement's title and body, and any other value gives the privacy policy's. The top bar's back
 * button finishes the activity.
 */
package com.zenreria.zdzq.activty;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.mwszgpf.yryrfbrozx.icciyvbms.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Shows the 用户协议 (index 1) or the 隐私政策 (index 0).
 */
public class PrivacyActivity extends AppCompatActivity {

    public static void show(Context context, int index) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("index", index);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        // Any index but 1, such as 2, -1 or an absent extra, counts as the privacy policy.
        boolean agreement = getIntent().getIntExtra("index", 0) == 1;
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        topBar.setTitle(getString(agreement ? R.string.user_agreement_title : R.string.privacy_policy_title));
        TextView content = findViewById(R.id.content);
        content.setText(agreement ? R.string.user_agreement : R.string.privacy_policy);
    }
}
