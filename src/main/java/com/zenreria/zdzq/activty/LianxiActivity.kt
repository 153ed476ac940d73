/*
 * Runs a practice quiz screen: the launch intent's type picks which question list QuestionDao
 * returns, the list is shuffled, and one question at a time is drawn into the bound layout.
 * Single-choice and true/false questions are graded on the first tap, while multi-choice questions
 * collect toggled options until confirm grades them. Each answer is kept in answerRecords by
 * question ID, so revisiting a question redraws its result with the options locked, and isDid,
 * isError and isCollect changes are persisted through QuestionDao. initView must load questions
 * before binding clicks; currIndex moves back through the previous button and forward in
 * startLoad.
 */
package com.zenreria.zdzq.activty

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.bumptech.glide.Glide
import com.mwszgpf.yryrfbrozx.icciyvbms.R
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.databinding.ActivityDatiBinding
import com.zenreria.zdzq.entity.QuestionEntity
import app.helpers.AnswerConverters
import app.helpers.QuestionDao

class LianxiActivity : AdActivity<ActivityDatiBinding>() {

    companion object {
        /**
         * Launches the screen; title becomes the top bar text and type selects the question source
         * in loadQuestions, where a value outside 0 to 9 yields an empty list.
         */
        fun start(context: Context, title: String, type: Int) {
            val intent = Intent(context, LianxiActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    /**
     * Position in questions of the question on screen; changed only by the previous button and
     * startLoad, each followed by showCurrentQuestion.
     */
    private var currIndex = 0
    private val questions = ArrayList<QuestionEntity>()
    /**
     * Assigned only in showCurrentQuestion, so it stays uninitialized when no question was loaded.
     */
    private lateinit var currEntity: QuestionEntity
    private var type = -1
    /**
     * Answers given during this activity, keyed by question ID, stored as the option digits
     * joined, e.g. "2" or "31"; it starts empty, so questions answered in earlier sessions appear
     * unanswered here.
     */
    private var answerRecords = mutableMapOf<Int, String>()
    /**
     * Digit strings "1" to "4" of the multi-choice options currently toggled on, in tap order.
     */
    private var selectedOptions = ArrayList<String>()

    /**
     * For multi-choice the tap only toggles the option in selectedOptions and swaps its
     * background, leaving grading to confirm. Otherwise the tap is graded at once: option is the
     * digit compared with AnswerTrue, e.g. tapping C passes 3 and is correct when AnswerTrue is
     * "3".
     */
    private fun onOptionClicked(
        option: Int,
        optionView: View,
        iconView: View
    ) {
        if (currEntity.isMulti()) {
            val bg = if (selectedOptions.contains(option.toString())) {
                selectedOptions.remove(option.toString())
                R.mipmap.xuanze_translate
            } else {
                selectedOptions.add(option.toString())
                R.mipmap.xuanze_check
            }
            optionView.setBackgroundResource(bg)
        } else {
            binding.explanationLayout.visibility = View.VISIBLE
            binding.correctText.text = "正确答案：${currEntity.showAnswer}"
            binding.yourAnswerText.text = "你的答案：${AnswerConverters.toOptionLetters(option.toString())}"
            binding.explanationText.text = currEntity.explain

            // 判断对错
            if (option.toString() == currEntity.AnswerTrue) {
                iconView.setBackgroundResource(R.mipmap.xuanze_correct)
            } else {
                iconView.setBackgroundResource(R.mipmap.xuanze_wrong)
                // Nothing in this class sets isError back to 0, so a later correct answer leaves
                // it raised.
                currEntity.isError = 1
            }
            iconView.visibility = View.VISIBLE

            // 记录答案
            answerRecords[currEntity.ID] = option.toString()
            // saveAnswerState receives the entity after isDid and any isError change are set, so
            // both are saved in one call.
            currEntity.isDid = 1
            QuestionDao.saveAnswerState(currEntity)

            // 禁用选项
            setOptionsEnabled(false)
        }
    }

    /**
     * Builds the chosen digits in ascending order regardless of tap order, e.g. taps on C then A
     * give "13", and marks the question wrong unless that string equals AnswerTrue exactly, so a
     * missing or extra option counts as an error.
     */
    private fun checkMultiAnswer() {
        var userAnswer = ""
        if (selectedOptions.contains("1")) userAnswer += "1"
        if (selectedOptions.contains("2")) userAnswer += "2"
        if (selectedOptions.contains("3")) userAnswer += "3"
        if (selectedOptions.contains("4")) userAnswer += "4"
        if (userAnswer != currEntity.AnswerTrue) {
            currEntity.isError = 1
        }
    }

    /**
     * Same ascending walk as checkMultiAnswer but as letters, e.g. selections "3" and "1" give
     * "AC".
     */
    private fun selectedLetters(): String {
        var text = ""
        if (selectedOptions.contains("1")) text += "A"
        if (selectedOptions.contains("2")) text += "B"
        if (selectedOptions.contains("3")) text += "C"
        if (selectedOptions.contains("4")) text += "D"
        return text
    }

    private fun bindClickListeners() {
        // loadQuestions shows emptyText when nothing was found; returning here leaves every button
        // without a listener, since each handler reads currEntity, which is never assigned in that
        // case.
        if (binding.emptyText.visibility == View.VISIBLE) return

        // The index increment and redraw for moving forward happen in startLoad, not here.
        binding.nextButton.setOnClickListener {
            showHint()
        }

        binding.previousButton.setOnClickListener {
            currIndex--
            showCurrentQuestion()
        }

        binding.optionA.setOnClickListener {
            onOptionClicked(1, binding.optionA, binding.iconA)
        }
        binding.optionB.setOnClickListener {
            onOptionClicked(2, binding.optionB, binding.iconB)
        }
        binding.optionC.setOnClickListener {
            onOptionClicked(3, binding.optionC, binding.iconC)
        }
        binding.optionD.setOnClickListener {
            onOptionClicked(4, binding.optionD, binding.iconD)
        }

        // Order matters: showMultiAnswer and checkMultiAnswer both read selectedOptions, so the
        // list is cleared only after both have run.
        binding.confirm.setOnClickListener {
            showMultiAnswer()

            currEntity.isDid = 1
            // 判断多选答案对错
            checkMultiAnswer()
            QuestionDao.saveAnswerState(currEntity)

            // 禁用选项
            setOptionsEnabled(false)
            // After clearing, the answer lives only in answerRecords; revisiting the question
            // rebuilds selectedOptions from there.
            selectedOptions.clear()
        }
    }

    private fun loadQuestions() {
        // Types 2 and 9 call the same query and differ only in its second argument.
        when (type) {
            0 -> questions.addAll(QuestionDao.selectListByType(1))
            1 -> questions.addAll(QuestionDao.selectListByType(2))
            2 -> questions.addAll(QuestionDao.querySuijiList(1, 400))
            3 -> questions.addAll(QuestionDao.imgQuestList())
            4 -> questions.addAll(QuestionDao.didList())
            5 -> questions.addAll(QuestionDao.selectListByType(3))
            6 -> questions.addAll(QuestionDao.weizuoList())
            7 -> questions.addAll(QuestionDao.cuotiList())
            8 -> questions.addAll(QuestionDao.collectList())
            9-> questions.addAll(QuestionDao.querySuijiList(1,50))
        }
        if (questions.size > 0) {
            // Shuffling happens before the first draw, so the order changes on each visit while
            // currIndex 0 still means the first question shown.
            questions.shuffle()
            showCurrentQuestion()
        } else {
            binding.emptyText.visibility = View.VISIBLE
        }
    }

    /**
     * Clears the checked background left by multi-choice toggles, since the option views are
     * reused for every question.
     */
    private fun resetOptionBackgrounds() {
        binding.optionA.setBackgroundResource(R.mipmap.xuanze_translate)
        binding.optionB.setBackgroundResource(R.mipmap.xuanze_translate)
        binding.optionC.setBackgroundResource(R.mipmap.xuanze_translate)
        binding.optionD.setBackgroundResource(R.mipmap.xuanze_translate)
    }

    /**
     * Also covers confirm, so a graded multi-choice question cannot be confirmed again.
     */
    private fun setOptionsEnabled(enabled: Boolean) {
        binding.optionA.isEnabled = enabled
        binding.optionB.isEnabled = enabled
        binding.optionC.isEnabled = enabled
        binding.optionD.isEnabled = enabled
        binding.confirm.isEnabled = enabled
    }

    /**
     * Maps an option digit to its icon; any other string matches no branch and shows nothing.
     */
    private fun setOptionIcon(option: String, correct: Boolean) {
        val bg = if (correct) R.mipmap.xuanze_correct else R.mipmap.xuanze_wrong
        when (option) {
            "1" -> binding.iconA.apply { setBackgroundResource(bg); visibility = View.VISIBLE }
            "2" -> binding.iconB.apply { setBackgroundResource(bg); visibility = View.VISIBLE }
            "3" -> binding.iconC.apply { setBackgroundResource(bg); visibility = View.VISIBLE }
            "4" -> binding.iconD.apply { setBackgroundResource(bg); visibility = View.VISIBLE }
        }
    }

    /**
     * Flips isCollect between 1 and 0, shows a toast only when adding, persists the change, and
     * rebuilds the top bar button so its icon matches.
     */
    private fun toggleCollect() {
        if (currEntity.isCollect == 1) {
            currEntity.isCollect = 0
        } else {
            currEntity.isCollect = 1
            Toast.makeText(context, "收藏成功", Toast.LENGTH_SHORT).show()
        }
        QuestionDao.saveCollectState(currEntity)
        refreshCollectButton()
    }

    /**
     * Callers must check answerRecords first, because the !! throws when the current ID has no
     * record. For multi-choice the stored digits are split back into selectedOptions, e.g. "31"
     * becomes "3" and "1", and redrawn by showMultiAnswer; for a single answer only the chosen
     * option gets an icon, while showCurrentQuestion makes the explanation visible.
     */
    private fun showRecordedAnswer() {
        val userAnswer = answerRecords[currEntity.ID]!!
        if (currEntity.isMulti()) {
            userAnswer.forEach { selectedOptions.add(it.toString()) }
            showMultiAnswer()
        } else {
            val bg = if (userAnswer == currEntity.AnswerTrue) R.mipmap.xuanze_correct
            else R.mipmap.xuanze_wrong
            when (userAnswer) {
                "1" -> {
                    binding.iconA.setBackgroundResource(bg)
                    binding.iconA.visibility = View.VISIBLE
                }

                "2" -> {
                    binding.iconB.setBackgroundResource(bg)
                    binding.iconB.visibility = View.VISIBLE
                }

                "3" -> {
                    binding.iconC.setBackgroundResource(bg)
                    binding.iconC.visibility = View.VISIBLE
                }

                "4" -> {
                    binding.iconD.setBackgroundResource(bg)
                    binding.iconD.visibility = View.VISIBLE
                }
            }
            binding.correctText.text = "正确答案：" + currEntity.showAnswer
            binding.yourAnswerText.text = "你的答案：" + AnswerConverters.toOptionLetters(userAnswer)
            binding.explanationText.text = currEntity.explain
        }
    }

    /**
     * Each selected option is marked correct when its digit occurs anywhere in AnswerTrue, e.g.
     * with AnswerTrue "124" option "2" gets the correct icon and "3" the wrong one. The answer is
     * recorded in tap order, unlike the ascending string graded by checkMultiAnswer.
     */
    private fun showMultiAnswer() {
        selectedOptions.forEach { selectedOption ->
            val isCorrect = currEntity.AnswerTrue.contains(selectedOption)
            setOptionIcon(
                selectedOption,
                isCorrect
            )
        }

        binding.explanationLayout.visibility = View.VISIBLE
        binding.correctText.text = "正确答案：${currEntity.showAnswer}"
        binding.yourAnswerText.text = "你的答案：" + selectedLetters()
        binding.explanationText.text = currEntity.explain

        binding.confirm.visibility = View.GONE

        // 记录答案
        answerRecords[currEntity.ID] = selectedOptions.joinToString("")
    }

    /**
     * Removes existing right views first so repeated refreshes keep a single collect button; both
     * icon variants call toggleCollect.
     */
    private fun refreshCollectButton() {
        binding.topBar.removeAllRightViews()
        if (1 == currEntity.isCollect) {
            binding.topBar.addRightImageButton(
                R.mipmap.shoucang_selected, R.id.topbar_right_btn
            ).setOnClickListener {
                toggleCollect()
            }
        } else {
            binding.topBar.addRightImageButton(
                R.mipmap.shoucang_normal, R.id.topbar_right_btn
            ).setOnClickListener {
                toggleCollect()
            }
        }
    }

    /**
     * Redraws everything from currIndex, since the same views serve every question: icons hidden,
     * backgrounds reset, then any recorded answer drawn again.
     */
    private fun showCurrentQuestion() {
        // 切换题目时丢弃上一题残留的多选项
        selectedOptions.clear()
        currEntity = questions[currIndex]
        binding.questionText.text = currEntity.Question
        // With 5 questions, index 0 disables previous and index 4 disables next.
        binding.previousButton.isEnabled = currIndex>0
        binding.nextButton.isEnabled = currIndex < questions.size-1

        // 这里隐藏图标
        binding.iconA.visibility = View.GONE
        binding.iconB.visibility = View.GONE
        binding.iconC.visibility = View.GONE
        binding.iconD.visibility = View.GONE

        if (answerRecords.containsKey(currEntity.ID)) {
            binding.explanationLayout.visibility = View.VISIBLE
            resetOptionBackgrounds()
            showRecordedAnswer()
        } else {
            resetOptionBackgrounds()
            binding.explanationLayout.visibility = View.GONE
        }

        // 开启选择
        setOptionsEnabled(!answerRecords.containsKey(currEntity.ID))

        // 加载图片
        val sinaimg = currEntity.sinaimg
        if (sinaimg.isEmpty()) {
            binding.questionIcon.visibility = View.GONE
        } else {
            binding.questionIcon.visibility = View.VISIBLE
            // sinaimg is a path inside the app's assets folder, which Glide loads through the
            // android_asset file URL.
            val url = "file:///android_asset/${currEntity.sinaimg}"
            Glide.with(context).load(url).into(binding.questionIcon)
        }

        // Confirm starts hidden and is shown below only for a multi-choice question that is still
        // unanswered.
        binding.confirm.visibility = View.GONE
        // 判断题是否只显示答案1和答案2
        if (currEntity.isJudge()) {
            binding.optionA.text = "A : 正确"
            binding.optionB.text = "B : 错误"
            binding.optionC.visibility = View.GONE
            binding.optionD.visibility = View.GONE
        } else {
            if (currEntity.isMulti()) {
                if (!answerRecords.containsKey(currEntity.ID))
                    binding.confirm.visibility = View.VISIBLE
            }
            binding.optionA.text = "A : ${currEntity.An1}"
            binding.optionB.text = "B : ${currEntity.An2}"
            binding.optionC.text = "C : ${currEntity.An3}"
            binding.optionD.text = "D : ${currEntity.An4}"
            // C and D are made visible again because an earlier true/false question may have
            // hidden them.
            binding.optionC.visibility = View.VISIBLE
            binding.optionD.visibility = View.VISIBLE
        }

        // 更新进度文字
        binding.positionText.text = "${currIndex + 1}/${questions.size}"
        // 刷新收藏
        refreshCollectButton()
    }

    /**
     * loadQuestions must run before bindClickListeners, which checks emptyText to decide whether
     * to attach any listener.
     */
    override fun initView() {
        binding.topBar.setTitle(intent.getStringExtra("title"))
        // 返回
        binding.topBar.addLeftBackImageButton().setOnClickListener { finish() }

        type = intent.getIntExtra("type", -1)

        // 加载试题
        loadQuestions()

        // 绑定点击事件
        bindClickListeners()

        loadBanner(binding.bannerView, findViewById<ViewGroup>(R.id.bannerView2))
    }

    /**
     * Moves to the next question; post queues the increment and redraw on the button's message
     * queue instead of running them immediately.
     */
    override fun startLoad() {
        // 下一题
        binding.nextButton.post {
            currIndex++
            showCurrentQuestion()
        }
    }
}
