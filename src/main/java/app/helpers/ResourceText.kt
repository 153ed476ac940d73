package app.helpers

import com.mwszgpf.yryrfbrozx.icciyvbms.R

/**
 * Pictures and texts the screens show: the sound rows' picture, the player's cover and the line
 * under the privacy dialog's title.
 */
object ResourceText {
    @JvmStatic
    fun getImage() = R.mipmap.sound_item

    @JvmStatic
    fun getCoverImage() = R.mipmap.sound_cover

    @JvmStatic
    fun getSubtitle() = "请您在使用前仔细阅读以下条款"
}
