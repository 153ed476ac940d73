package app.helpers

import com.zenreria.zdzq.entity.QuestionEntity
import org.litepal.LitePal

/**
 * The question sets of the practice screen, read from and written to the LitePal store.
 */
object QuestionDao {
    private fun query(vararg conditions: String) =
        LitePal.where(*conditions).find(QuestionEntity::class.java)

    /** kind: 1 true/false, 2 single choice, 3 multiple choice. */
    fun selectListByType(kind: Int) = query("type = ?", kind.toString())

    /** Up to count questions from question number fromId on, in random order. */
    fun querySuijiList(fromId: Int, count: Int) = query("id >= ?", fromId.toString()).shuffled().take(count)

    fun imgQuestList() = query("sinaimg != ?", "")

    fun didList() = query("isDid = ?", "1")

    fun weizuoList() = query("isDid = ?", "0")

    fun cuotiList() = query("isError = ?", "1")

    fun collectList() = query("isCollect = ?", "1")

    /** Stores isDid and isError of an answered question. */
    fun saveAnswerState(question: QuestionEntity) = question.save()

    /** Stores isCollect, set or cleared. */
    fun saveCollectState(question: QuestionEntity) = question.save()
}
