/*
 * Shows ZxModel rows in item_tab6, each with a Glide-loaded image and a label built from the mode
 * and the row's position.
 */
package com.zenreria.zdzq.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mwszgpf.yryrfbrozx.icciyvbms.R;
import com.zenreria.zdzq.entity.ZxModel;

import app.helpers.ResourceText;

public class Tab5Adapter extends BaseQuickAdapter<ZxModel, BaseViewHolder> {
    private int mode;

    public Tab5Adapter(int mode) {
        // No initial list is passed, so the adapter shows no rows until it is given data.
        super(R.layout.item_tab6);
        this.mode = mode;
    }

    @Override
    protected void convert(BaseViewHolder holder, ZxModel item) {
        Glide.with(getContext()).load(ResourceText.getImage()).into((ImageView) holder.getView(R.id.iv1));
        // Modes 0 to 3 give a prefix plus the one-based position, so mode 3 at position 0 gives
        // its prefix followed by 1; for any other mode this method leaves tv1 unset.
        switch (mode) {
            case 0:
                holder.setText(R.id.tv1, "冥想" + (getItemPosition(item) + 1));
                break;
            case 1:
                holder.setText(R.id.tv1, "减压" + (getItemPosition(item) + 1));
                break;
            case 2:
                holder.setText(R.id.tv1, "专注" + (getItemPosition(item) + 1));
                break;
            case 3:
                holder.setText(R.id.tv1, "白噪音" + (getItemPosition(item) + 1));
                break;
        }

    }


}
