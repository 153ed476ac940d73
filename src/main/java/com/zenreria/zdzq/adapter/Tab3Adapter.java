/*
 * Shows the ZxModel.getData() rows in item_tab2, with the Glide-loaded ResourceText.getImage()
 * picture in iv1 and the item's title in tv1; unlike BzyAdapter it has no mode, so the title is
 * always shown.
 */
package com.zenreria.zdzq.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mwszgpf.yryrfbrozx.icciyvbms.R;
import com.zenreria.zdzq.entity.ZxModel;

import app.helpers.ResourceText;

public class Tab3Adapter extends BaseQuickAdapter<ZxModel, BaseViewHolder> {

    public Tab3Adapter() {
        super(R.layout.item_tab2, ZxModel.getData());
    }

    @Override
    protected void convert(BaseViewHolder holder, ZxModel item) {
        Glide.with(getContext()).load(ResourceText.getImage()).into((ImageView) holder.getView(R.id.iv1));
        holder.setText(R.id.tv1, item.title);
    }
}
