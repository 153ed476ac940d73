package com.zenreria.zdzq.adapter;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mwszgpf.yryrfbrozx.icciyvbms.R;
import com.zenreria.zdzq.entity.Images;

import java.util.List;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;

import util.ImagePiece;
import util.ImageSplitter;

    /**
     * 切割图片的item
     */
    public class Tab2Adapter extends BaseQuickAdapter<Images, BaseViewHolder> {

        /**
         * Starts with no data, so images must be supplied later.
         */
        public Tab2Adapter() {
            super(R.layout.item_tab5);
        }

        @Override
        protected void convert(@NonNull final BaseViewHolder holder, Images item) {
            // The row is filled only when Glide delivers the bitmap, which happens after convert
            // returns. A reused row first cancels the load that it started for its earlier item.
            Glide.with(getContext()).clear((SimpleTarget<?>) holder.itemView.getTag());
            holder.itemView.setTag(Glide.with(getContext()).asBitmap().load(item.getUrl()).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull final Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                    // Splitting with 3 gives the nine pieces 0 to 8, which go to iv1 to iv9 in order.
                    final List<ImagePiece> list = ImageSplitter.split(resource,3);
                    holder.setImageBitmap(R.id.iv1, list.get(0).getBitmap());
                    holder.setImageBitmap(R.id.iv2, list.get(1).getBitmap());
                    holder.setImageBitmap(R.id.iv3, list.get(2).getBitmap());
                    holder.setImageBitmap(R.id.iv4, list.get(3).getBitmap());
                    holder.setImageBitmap(R.id.iv5, list.get(4).getBitmap());
                    holder.setImageBitmap(R.id.iv6, list.get(5).getBitmap());
                    holder.setImageBitmap(R.id.iv7, list.get(6).getBitmap());
                    holder.setImageBitmap(R.id.iv8, list.get(7).getBitmap());
                    holder.setImageBitmap(R.id.iv9, list.get(8).getBitmap());
                }
            }));
        }

    }
