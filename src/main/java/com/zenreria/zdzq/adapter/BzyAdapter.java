/*
 * Shows ZxModel rows in item_tab2. Each row gets the image that ResourceText.getImage() returns,
 * loaded with Glide, and a label chosen by the mode passed to the constructor.
 */
package com.zenreria.zdzq.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mwszgpf.yryrfbrozx.icciyvbms.R;
import com.zenreria.zdzq.entity.ZxModel;

import app.helpers.ResourceText;

/**
 * Rows come from ZxModel.getData(), and mode picks the label prefix.
 */
public class BzyAdapter extends BaseQuickAdapter<ZxModel, BaseViewHolder> {
        private int mode;
    public BzyAdapter(int mode) {
        super(R.layout.item_tab2, ZxModel.getData());
        this.mode=mode;
    }

    @Override
    protected void convert(BaseViewHolder holder, ZxModel item) {
        Glide.with(getContext()).load(ResourceText.getImage()).into((ImageView) holder.getView(R.id.iv1));
        // The title is only a fallback: modes 0, 1 and 2 overwrite it with a prefix plus the
        // one-based position, so mode 2 at position 4 shows its prefix followed by 5; any other
        // mode keeps item.title.
        holder.setText(R.id.tv1, item.title);
        switch (mode){
            case 0:
                holder.setText(R.id.tv1,"冥想"+(getItemPosition(item)+1));
                break;
            case 1:
                holder.setText(R.id.tv1,"减压"+(getItemPosition(item)+1));
                break;
            case 2:
                holder.setText(R.id.tv1,"专注"+(getItemPosition(item)+1));
                break;
        }



    }
}
