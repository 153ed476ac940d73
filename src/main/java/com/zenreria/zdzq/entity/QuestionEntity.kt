package com.zenreria.zdzq.entity

import app.helpers.AnswerConverters
import org.litepal.crud.LitePalSupport

/**
 * One question of the bank. type: 1 true/false (判断), 2 single choice (单选), 3 multiple choice
 * (多选). AnswerTrue holds the right options as digits in ascending order ("2" is B, "13" A and C);
 * sinaimg is a path under assets, "" when the question has no picture. isDid, isError and
 * isCollect are 0 or 1.
 */
class QuestionEntity : LitePalSupport() {
    var ID = 0
    var type = 0
    var Question = ""
    var An1 = ""
    var An2 = ""
    var An3 = ""
    var An4 = ""
    var AnswerTrue = ""
    var explain = ""
    var sinaimg = ""
    var isDid = 0
    var isError = 0
    var isCollect = 0

    /** The right answer in letters, "AC" for "13". */
    val showAnswer: String
        get() = AnswerConverters.toOptionLetters(AnswerTrue)

    fun isJudge() = type == 1

    fun isMulti() = type == 3
}
