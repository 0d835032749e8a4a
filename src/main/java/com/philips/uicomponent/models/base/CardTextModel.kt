/*
 * Groups a card's title pair, description and extra CTA text, and compares instances by those
 * three values through hand-written equals and hashCode.
 */
package com.philips.uicomponent.models.base

/**
 * All the texts that a card can have.
 */
class CardTextModel(
    val titleSubtitleModel: TitleSubtitleModel,
    val description: String = "",
    val additionalCTA: String = ""
) {
    /**
     * Whitespace-only text counts as blank, so a model whose texts are all spaces or empty is
     * empty.
     */
    val isEmpty get() = titleSubtitleModel.title.isBlank() && titleSubtitleModel.subTitle.isBlank() && description.isBlank() && additionalCTA.isBlank()

    val isNotEmpty get() = !isEmpty
    /**
     * Checks only the additionalCTA text; a value made only of spaces gives false.
     */
    val hasAdditionalCta get() = !additionalCTA.isBlank()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CardTextModel) return false
        if (titleSubtitleModel != other.titleSubtitleModel) return false
        if (description != other.description) return false
        if (additionalCTA != other.additionalCTA) return false
        return true
    }

    /**
     * Folds the same three fields that equals compares, each step multiplying by 31.
     */
    override fun hashCode(): Int {
        var result = titleSubtitleModel.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + additionalCTA.hashCode()
        return result
    }

    override fun toString(): String {
        return "CardTextModel(titleSubtitleModel=$titleSubtitleModel, description=$description, additionalCTA=$additionalCTA)"
    }


}
