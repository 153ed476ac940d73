package com.zenreria.zdzq.entity;

import org.litepal.crud.LitePalSupport;

import java.util.ArrayList;
import java.util.List;

/**
 * One sound of the lists: its kind, its title and content, a Uri that MediaPlayer and
 * ContentResolver open (android.resource://package/raw/name).
 */
public class ZxModel extends LitePalSupport {
    private static final String RAW = "android.resource://com.mwszgpf.yryrfbrozx.icciyvbms/raw/";
    private static final String[] SOUNDS = {"noise1", "noise2", "noise3", "noise4"};

    public String type;
    public String title;
    public String content;

    /**
     * The shipped sounds, new objects on each call: forty "白噪音" rows sharing the four tones in
     * res/raw. App saves them into the store on first run.
     */
    public static List<ZxModel> getData() {
        List<ZxModel> list = new ArrayList<>();
        for (int i = 0; i < 40; i++) {
            ZxModel model = new ZxModel();
            model.type = "白噪音";
            model.title = "白噪音" + (i + 1);
            model.content = RAW + SOUNDS[i % SOUNDS.length];
            list.add(model);
        }
        return list;
    }
}
