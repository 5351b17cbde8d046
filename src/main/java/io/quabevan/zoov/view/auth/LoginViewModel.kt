/*
 * Holds no state and passes each sign-in or sign-up step straight to AuthService, returning its Rx
 * type unchanged: login and register give a Single of OkResponse, while the two verify calls give
 * a Completable.
 */
package io.quabevan.zoov.view.auth

import androidx.lifecycle.ViewModel
import io.quabevan.zoov.api._base.OkResponse
import io.quabevan.zoov.api.auth.AuthService
import io.reactivex.Completable
import io.reactivex.Single
import java.util.Date

class LoginViewModel : ViewModel() {

    fun login(phone: String): Single<OkResponse> {
        // Only login wraps its input, putting the phone under the key "phone" in a map; the other
        // calls pass plain arguments.
        val map = HashMap<String, Any>()
        map["phone"] = phone

        return AuthService.login(map)
    }

    fun register(phone: String, email: String): Single<OkResponse> =
        AuthService.register(phone, email)

    fun verifyLogin(phoneNumber: String, code: String): Completable =
        AuthService.verifyLogin(phoneNumber, code)

    fun verifyRegister(
        phoneNumber: String,
        code: String,
        firstName: String,
        birthDate: Date,
        acceptsTerms: Boolean
    ): Completable = AuthService.verifyRegister(phoneNumber, code, firstName, birthDate, acceptsTerms)
}
