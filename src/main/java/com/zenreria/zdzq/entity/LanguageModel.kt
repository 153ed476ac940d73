/*
 * Immutable holder for a display title and its matching code.
 */
package com.zenreria.zdzq.entity

class LanguageModel(val title: String, val code: String)
