package com.zenreria.zdzq.entity

/**
 * One picture of the puzzle list; url is an address Glide loads.
 */
class Images(val url: String) {
    companion object {
        /** The pictures shipped in assets/puzzle. */
        fun getData(): List<Images> = listOf("car1", "car2", "car3").map { Images("file:///android_asset/puzzle/$it.png") }
    }
}
