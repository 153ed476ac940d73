/*
 * Maps digit-coded answers to option letters by checking whether each digit 1 to 4 appears
 * anywhere in the string, so "3,1" gives "AC", repeats collapse and other characters are ignored.
 */
package app.helpers

/**
 * 题目答案相关的转换帮助类。
 *
 * 将题目答案中的数字编码（1/2/3/4）转换为选项字母（A/B/C/D）。
 */
class AnswerConverters {
    companion object {
        /**
         * 将形如 "1,2" 的数字答案转为 "AB"。
         * 示例：
         * - "1" -> "A"
         * - "1,3" -> "AC"
         * - "" -> ""（保持空字符串）
         */
        fun toOptionLetters(answer: String): String {
            var str = ""
            if (answer.contains("1")) str += "A"
            if (answer.contains("2")) str += "B"
            if (answer.contains("3")) str += "C"
            if (answer.contains("4")) str += "D"
            return str
        }
    }
}
