package com.zenreria.zdzq;

import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;


import com.zenreria.zdzq.activty.BoFangActivity;
import com.zenreria.zdzq.activty.GameActivity;
import com.zenreria.zdzq.activty.LianxiActivity;
import com.zenreria.zdzq.activty.MainActivity;
import com.zenreria.zdzq.activty.MoreActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    @Test
    public void everyScreenOpensFromItsStartMethod() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MoreActivity.Companion.start(main, 1);
        open(main, MoreActivity.class);
        LianxiActivity.Companion.start(main, "顺序练习", 2);
        open(main, LianxiActivity.class);
        GameActivity.show(main, "file:///android_asset/puzzle/car1.png");
        open(main, GameActivity.class);
        BoFangActivity.start2(main, "android.resource://com.mwszgpf.yryrfbrozx.icciyvbms/raw/noise1", 3);
        open(main, BoFangActivity.class);
    }

    private static void open(Activity from, Class<? extends Activity> screen) {
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        assertFalse(activity.isFinishing());
    }
}
