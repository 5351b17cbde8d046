package io.quabevan.zoov.view._modal

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import io.quabevan.zoov.R

/**
 * Content of the two-choice dialogs (no active plan, no payment method, payment error): a title, a
 * message, a primary and a secondary button. The texts come from the layout's attributes, the
 * actions from the dialog.
 */
class BasicDialogView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val primaryButton = MaterialButton(context)
    /**
     * The borderless style goes in as defStyleAttr, the third constructor argument.
     */
    private val secondaryButton = MaterialButton(context, null, R.attr.borderlessButtonStyle)

    init {
        orientation = VERTICAL
        // The dialogs make their window transparent, so this view draws its own card.
        setBackgroundResource(R.drawable.bg_white)
        // 24dp in pixels, truncated; for example 72 px at density 3.
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24f, resources.displayMetrics).toInt()
        setPadding(padding, padding, padding, padding)

        // With null attrs, as in a view built from code, no text attribute is set and the texts
        // stay empty.
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.BasicDialogView, 0, 0)
        try {
            addView(TextView(context).apply {
                text = typedArray.getText(R.styleable.BasicDialogView_dialogTitleText)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                gravity = Gravity.CENTER
            })
            addView(TextView(context).apply {
                text = typedArray.getText(R.styleable.BasicDialogView_dialogMessageText)
                gravity = Gravity.CENTER
                // Half the card padding above and below the message, 12dp.
                setPadding(0, padding / 2, 0, padding / 2)
            })
            primaryButton.text = typedArray.getText(R.styleable.BasicDialogView_dialogPrimaryText)
            secondaryButton.text = typedArray.getText(R.styleable.BasicDialogView_dialogSecondaryText)
        } finally {
            // Recycled in finally, so the array is returned even if a read throws; it must not be
            // used afterwards.
            typedArray.recycle()
        }
        // Added after the texts: title, message, primary, then secondary, each button full width.
        addView(primaryButton, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(secondaryButton, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /**
     * Replaces any earlier listener; dismissing is left to the dialog.
     */
    fun setOnPrimaryButtonClickListener(listener: () -> Unit) {
        primaryButton.setOnClickListener { listener() }
    }

    fun setOnSecondaryButtonClickListener(listener: () -> Unit) {
        secondaryButton.setOnClickListener { listener() }
    }
}
