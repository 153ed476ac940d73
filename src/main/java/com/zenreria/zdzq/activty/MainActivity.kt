/*
 * Builds the home screen from seven grid lists and three text entries. Each list goes through
 * show, which gives it a grid of the given span count, attaches the adapter and hands the tapped
 * row's item to a handler. Practice rows open LianxiActivity with the mapped type, and video rows
 * hand desUrl to whatever handles ACTION_VIEW. Puzzle rows open GameActivity and sound rows open
 * BoFangActivity.
 */
package com.zenreria.zdzq.activty

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.RecyclerView
import app.helpers.setGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mwszgpf.yryrfbrozx.icciyvbms.R
import com.zenreria.zdzq.adapter.Tab1Adapter
import com.zenreria.zdzq.adapter.Tab1Adapter2
import com.zenreria.zdzq.adapter.Tab2Adapter
import com.zenreria.zdzq.adapter.Tab3Adapter
import com.zenreria.zdzq.adapter.Tab5Adapter
import com.zenreria.zdzq.entity.Images
import com.zenreria.zdzq.entity.Tab1Entity
import com.zenreria.zdzq.entity.ZxModel
import org.litepal.LitePal
import privacy.PrivacyDialog

/**
 * The launcher: asks for the privacy agreement on first launch and shows the home screen, each
 * list handing its taps to the screen that serves them.
 */
class MainActivity : AppCompatActivity() {

    /** The practice menus' entries and the LianxiActivity type each opens. */
    private val practiceTypes = mapOf(
        "顺序练习" to 2, "模拟考试" to 9, "收藏题库" to 8, "错题本" to 7,
        "判断练习" to 0, "单选练习" to 1, "多选练习" to 5, "图形练习" to 3
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // A refusal finishes the activity; agreeing needs no action here, as onCreate goes on to
        // build the lists either way.
        PrivacyDialog.showIfFirstLaunch(this, object : PrivacyDialog.PrivacyDialogListener {
            override fun onAgree() {}

            override fun onDisagree() = finish()
        })

        show(R.id.rvPractice, 4, Tab1Adapter().apply { setList(Tab1Entity.getData()) }, ::openPractice)
        show(R.id.rvSpecial, 4, Tab1Adapter().apply { setList(Tab1Entity.getData2()) }, ::openPractice)
        show(R.id.rvTeaching, 2, Tab1Adapter2().apply { setList(Tab1Entity.getData3()) }, ::openVideo)
        show(R.id.rvTips, 2, Tab1Adapter2().apply { setList(Tab1Entity.getData4()) }, ::openVideo)
        show(R.id.rvPuzzle, 2, Tab2Adapter().apply { setList(Images.getData()) }) { item: Images ->
            GameActivity.show(this, item.url)
        }
        // Only the first ten stored "白噪音" rows, in the store's order, although forty are shipped
        // with that type.
        val noise = LitePal.where("type = ?", "白噪音").limit(10).find(ZxModel::class.java)
        show(R.id.rvNoise, 3, Tab5Adapter(3).apply { setList(noise) }, ::play)
        show(R.id.rvSounds, 3, Tab3Adapter(), ::play)

        view<View>(R.id.tvMingxiang).setOnClickListener { MoreActivity.start(this, 0) }
        view<View>(R.id.tvJianya).setOnClickListener { MoreActivity.start(this, 1) }
        view<View>(R.id.tvZhuanzhu).setOnClickListener { MoreActivity.start(this, 2) }
    }

    private fun <T : View> view(id: Int): T = ActivityCompat.requireViewById(this, id)

    /**
     * The item is read from the adapter when the tap happens, so a list later replaced through
     * setList still hands over the tapped row's current item.
     */
    private fun <T : Any> show(listId: Int, spanCount: Int, adapter: BaseQuickAdapter<T, *>, onTap: (T) -> Unit) {
        view<RecyclerView>(listId).setGridLayoutManager(spanCount).adapter = adapter
        adapter.setOnItemClickListener { _, _, position -> onTap(adapter.getItem(position)) }
    }

    /**
     * getValue throws NoSuchElementException when an entry's type is not one of the map's eight
     * keys, so a new practice entry needs a key in practiceTypes too.
     */
    private fun openPractice(item: Tab1Entity) = LianxiActivity.start(this, item.type, practiceTypes.getValue(item.type))

    private fun openVideo(item: Tab1Entity) = startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.desUrl)))

    private fun play(item: ZxModel) = BoFangActivity.start(this, item.content, 3)
}
