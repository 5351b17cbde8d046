package io.quabevan.zoov.view.subscription.details.photo

import androidx.annotation.StringRes
import io.quabevan.zoov.R

/**
 * A proof document a subscription can ask for; id is how the pricing's metadata.documents lists
 * it (comma-separated) and uri the path of the photo the rider took for it.
 */
enum class Photo(val id: String, @StringRes val stringId: Int) {
    /**
     * id must match the token in metadata.documents exactly.
     */
    ID_CARD("id_card", R.string.subscription_proof_id_card),
    STUDENT_CARD("student_card", R.string.subscription_proof_student_card),
    PROOF_OF_ADDRESS("proof_of_address", R.string.subscription_proof_of_address);

    /**
     * One value per constant for the whole process: setting it on one screen sets it everywhere.
     */
    var uri: String? = null
}
