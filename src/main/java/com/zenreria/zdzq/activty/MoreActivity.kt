/*
 * Shows a two-column grid of ZxModel rows chosen by the integer "type" extra, under a banner ad. A
 * tap stores the item's position and calls showAd. When the ad closes, onAdClosed opens
 * BoFangActivity with that item's content, so the position has to be stored before the ad can
 * close.
 */
package com.zenreria.zdzq.activty

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.adapter.BzyAdapter
import com.zenreria.zdzq.databinding.ActivityMoreBinding
import com.zenreria.zdzq.entity.ZxModel
import launcher.ActivityLauncher
import org.litepal.LitePal

class MoreActivity :
    AdActivity<ActivityMoreBinding>() {
    private var type = 0
    /**
     * Stays -1 until an item is tapped; onAdClosed reads it to pick the item.
     */
    private var selectedPosition = -1

    companion object {
        fun start(context: Context?, type: Int) {
            // With a null context, the call does nothing.
            if (context == null) return
            ActivityLauncher.launch(
                context,
                MoreActivity::class.java,
                arrayOf("type" to type)
            )
        }
    }

    override fun initViews() {
        // A missing extra yields 0, which selects the first list.
        type = intent.getIntExtra("type", 0)
        showBanner(binding.bannerView)

        binding.topBar.addLeftBackImageButton().setOnClickListener {
            finish()
        }
        binding.recyclerView.layoutManager = GridLayoutManager(context, 2)

        adapter = BzyAdapter(type)
        binding.recyclerView.adapter = adapter

        adapter.setOnItemClickListener { _, _, position ->
            selectedPosition = position
            showAd()
        }

        loadList()
    }

    // Plays the item that was picked before the ad was shown.
    override fun onAdClosed() {
        super.onAdClosed()
        // Posting queues the launch on the main thread instead of starting it inside the ad
        // callback.
        binding.topBar.post {
            BoFangActivity.start(
                context,
                adapter.getItem(selectedPosition).content, 4
            )
        }
    }

    /**
     * Set in initViews before any click or ad callback can use it.
     */
    lateinit var adapter: BzyAdapter

    // Each type shows its own page of ten white-noise entries.
    private fun loadList() {
        when (type) {
            0 -> {
                binding.topBar.setTitle("冥想")
                adapter.setList(
                    LitePal.where("type =? ", "白噪音")
                        .limit(10)
                        .offset(10)
                        .find(ZxModel::class.java)
                )
            }

            1 -> {
                binding.topBar.setTitle("减压")
                adapter.setList(
                    LitePal.where("type =? ", "白噪音")
                        .limit(10)
                        .offset(20)
                        .find(ZxModel::class.java)
                )
            }

            2 -> {
                binding.topBar.setTitle("专注")
                adapter.setList(
                    LitePal.where("type =? ", "白噪音")
                        .limit(10)
                        .offset(30)
                        .find(ZxModel::class.java)
                )
            }

            else -> return
        }
    }
}
