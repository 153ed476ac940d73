package w1

/**
 * Settings that ship with the app.
 */
object ConfigHelper {
    /** Whether the privacy dialog hides the line under its title. */
    private const val SUBTITLE_HIDDEN = false

    @JvmStatic
    fun isSubtitleHidden() = SUBTITLE_HIDDEN
}
