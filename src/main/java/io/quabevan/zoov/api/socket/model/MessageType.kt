/*
 * Names each socket message kind and maps it to and from its wire string.
 */
package io.quabevan.zoov.api.socket.model

enum class MessageType(val type: String) {

    START("start"),
    RESUME("resume"),
    PAUSE("pause"),
    END_VERIFY("end_verify"),
    END_APPLY("end_apply"),
    BIKE_UNLOCK("unlock"),
    BIKE_LOCK("lock"),
    BIKE_STATE_EXTENDED("bike_state"),
    AUTHENTICATION("authentication"),
    PAIRED_RFID_TAG("rfid_tag");


    companion object {
        /**
         * Built once from all constants, keyed by wire string.
         */
        private val typeMap = values().associateBy(MessageType::type)
        /**
         * Unknown strings give null, e.g. "unlock" gives BIKE_UNLOCK.
         */
        fun fromType(type: String) = typeMap[type]
    }

}
