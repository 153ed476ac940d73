/*
 * Binds each Tab1Entity to an item_tab1 row: Glide loads its img into img_detail, and the textView
 * shows its type field.
 */
package com.zenreria.zdzq.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mwszgpf.yryrfbrozx.icciyvbms.R
import com.zenreria.zdzq.entity.Tab1Entity

class Tab1Adapter : BaseQuickAdapter<Tab1Entity, BaseViewHolder>(R.layout.item_tab1){
    override fun convert(holder: BaseViewHolder, item: Tab1Entity) {
        Glide.with(context).load(item.img).into(holder.getView<ImageView>(R.id.img_detail))
        holder.setText(R.id.textView,item.type)
    }
}
