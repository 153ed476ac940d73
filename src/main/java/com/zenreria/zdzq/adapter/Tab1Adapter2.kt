/*
 * Binds each Tab1Entity to an item_tab1_2 row: Glide loads its img into img, and tv_type shows the
 * title field rather than the type.
 */
package com.zenreria.zdzq.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mwszgpf.yryrfbrozx.icciyvbms.R
import com.zenreria.zdzq.entity.Tab1Entity

class Tab1Adapter2: BaseQuickAdapter<Tab1Entity, BaseViewHolder>(R.layout.item_tab1_2){
    override fun convert(holder: BaseViewHolder, item: Tab1Entity) {
        Glide.with(context).load(item.img).into(holder.getView<ImageView>(R.id.img))
        holder.setText(R.id.tv_type,item.title)
    }

}
