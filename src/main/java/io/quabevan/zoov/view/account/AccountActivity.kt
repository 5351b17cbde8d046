/*
 * Hosts the account screen and reflects the state of an AccountViewModel on it. startIt puts the
 * session user into the "user" extra and launches the activity for a result with REQUEST_DELETE.
 * onCreate hands that user to the view model and then observes its state. Loading shows the
 * animation view, Error shows a message, and Success pops the navigation back to the account
 * fragment.
 */
package io.quabevan.zoov.view.account

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.navigation.findNavController

import io.quabevan.zoov.R
import io.quabevan.zoov.app.Session
import io.quabevan.zoov.model.user.User
import io.quabevan.zoov.utils.ui.MessageUtils
import io.quabevan.zoov.view.BaseActivity
import io.quabevan.zoov.viewmodel.account.AccountViewModel

class AccountActivity : BaseActivity() {
    private val viewModel: AccountViewModel by viewModels()

    private fun handleState(state: AccountViewModel.State) {
        // Every state first hides the loading view, so only Loading leaves it visible.
        hideLoading()
        when (state) {
            is AccountViewModel.State.Error -> {
                showErrorMessage(state.errorMessage)
            }
            AccountViewModel.State.Loading -> showLoading()
            // With inclusive set to false, fragmentAccount stays on the stack and becomes the
            // shown destination.
            AccountViewModel.State.Success ->
                findNavController(R.id.nav_host_fragment).popBackStack(
                    R.id.fragmentAccount,
                    false
                )
        }
    }

    private fun observeState() {
        // The activity is the lifecycle owner, so states arrive only while it is active and the
        // observer is removed when it is destroyed.
        viewModel.liveDataState.observe(this, { handleState(it) })
    }

    private fun showLoading() {
        findViewById<View>(R.id.accountLottie).visibility = View.VISIBLE
    }

    private fun hideLoading() {
        findViewById<View>(R.id.accountLottie).visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_account)

        // The !! throws a NullPointerException if the activity is started without a User parcel
        // under "user".
        val user = intent.getParcelableExtra<User>("user")!!
        viewModel.setUser(user)

        observeState()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("save_instance_state", true)
    }

    fun showErrorMessage(errorMessage: String?) {
        // A null message shows nothing.
        errorMessage?.let { MessageUtils.showErrorMessage(this, it) }
    }

    companion object {
        const val REQUEST_DELETE = 12345
        const val RESULT_DELETE = 45678

        /**
         * Takes an Activity because startActivityForResult is needed, so the outcome comes back to
         * that activity's onActivityResult with REQUEST_DELETE.
         */
        fun startIt(context: Activity) {
            val intent = Intent(context, AccountActivity::class.java).apply {
                putExtra("user", Session.requireUser())
            }

            context.startActivityForResult(intent, REQUEST_DELETE)
        }
    }
}
