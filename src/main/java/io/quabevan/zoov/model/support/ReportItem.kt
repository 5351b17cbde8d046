/*
 * Selectable report choice holding a string id, an icon id and a tag. Because isSelected is
 * declared in the body, it is left out of equals and hashCode.
 */
package io.quabevan.zoov.model.support

data class ReportItem(val nameId: Int, val iconId: Int, val tag: String, val isCategory: Boolean) {

    var isSelected = false

    fun select() {
        isSelected = true
    }

    fun toggle() {
        isSelected = !isSelected
    }

    fun unselect() {
        isSelected = false
    }

    /**
     * Omits isSelected.
     */
    override fun toString(): String {
        return "ReportItem(nameId=$nameId, iconId=$iconId, tag=$tag, isCategory=$isCategory)"
    }
}
