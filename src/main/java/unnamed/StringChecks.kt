package unnamed

/**
 * String checks shared by the form models.
 */
object StringChecks {
    /**
     * True for null, empty or whitespace only.
     */
    @JvmStatic
    fun isBlank(value: String?): Boolean = value.isNullOrBlank()
}
