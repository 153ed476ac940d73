/*
 * Runs at each process start: after LitePal is initialised, each of the two tables that is still
 * empty is filled, the sounds from ZxModel.getData and the questions from the JSON bank. Later
 * launches find rows and skip both loads.
 */
package com.zenreria.zdzq

import android.app.Application
import com.zenreria.zdzq.entity.QuestionEntity
import com.zenreria.zdzq.entity.ZxModel
import org.json.JSONArray
import org.litepal.LitePal

/**
 * Opens the LitePal store and, on first run, fills it with the shipped sounds and the question
 * bank in assets/questions.json.
 */
class App : Application() {
    override fun onCreate() {
        super.onCreate()
        LitePal.initialize(this)
        if (LitePal.count(ZxModel::class.java) == 0) {
            ZxModel.getData().forEach { it.save() }
        }
        if (LitePal.count(QuestionEntity::class.java) == 0) {
            loadQuestionBank()
        }
    }

    private fun loadQuestionBank() {
        val bank = JSONArray(assets.open("questions.json").bufferedReader().use { it.readText() })
        for (i in 0 until bank.length()) {
            val item = bank.getJSONObject(i)
            QuestionEntity().apply {
                type = item.getInt("type")
                Question = item.getString("Question")
                // optString gives "" for an absent key, so the four options and sinaimg may be
                // left out of an entry, while type, Question, AnswerTrue and explain are required
                // and throw JSONException when absent.
                An1 = item.optString("An1")
                An2 = item.optString("An2")
                An3 = item.optString("An3")
                An4 = item.optString("An4")
                AnswerTrue = item.getString("AnswerTrue")
                explain = item.getString("explain")
                sinaimg = item.optString("sinaimg")
            }.save()
        }
    }
}
