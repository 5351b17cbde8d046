/*
 * Binds the fragment_auth_register layout, holding three MaterialCardView, three EditText and four
 * TextView references alongside a checkbox, a continue button, a loader container and a nested app
 * bar binding. inflate creates the tree and calls bind. bind resolves fifteen children by id in
 * field-name order before calling the constructor once. On the first missing id it stops and
 * throws, so a partly filled binding is never returned.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;

import io.quabevan.zoov.R;

/**
 * Implements ViewBinding so generic code can obtain the root through getRoot without knowing this
 * layout's fields.
 */
public final class FragmentAuthRegisterBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LayoutAppBarProgressBinding appbar;

  @NonNull
  public final TextView authRegisterTextViewTitle;

  @NonNull
  public final MaterialButton buttonContinue;

  @NonNull
  public final MaterialCardView cardViewBirthDate;

  @NonNull
  public final MaterialCardView cardViewEmail;

  @NonNull
  public final MaterialCardView cardViewFirstName;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final EditText editTextBirthDate;

  @NonNull
  public final EditText editTextEmail;

  @NonNull
  public final EditText editTextFirstName;

  @NonNull
  public final FrameLayout layoutLoader;

  @NonNull
  public final MaterialCheckBox materialCheckBox;

  @NonNull
  public final TextView textViewBirthDateLabel;

  @NonNull
  public final TextView textViewEmailLabel;

  @NonNull
  public final TextView textViewFirstNameLabel;

  /**
   * Sixteen parameters in field order; bind passes them positionally, so reordering either list
   * would silently swap same-typed views such as the three EditTexts or the three cards.
   */
  public FragmentAuthRegisterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutAppBarProgressBinding appbar,
      @NonNull TextView authRegisterTextViewTitle, @NonNull MaterialButton buttonContinue,
      @NonNull MaterialCardView cardViewBirthDate, @NonNull MaterialCardView cardViewEmail,
      @NonNull MaterialCardView cardViewFirstName, @NonNull NestedScrollView content,
      @NonNull EditText editTextBirthDate, @NonNull EditText editTextEmail,
      @NonNull EditText editTextFirstName, @NonNull FrameLayout layoutLoader,
      @NonNull MaterialCheckBox materialCheckBox, @NonNull TextView textViewBirthDateLabel,
      @NonNull TextView textViewEmailLabel, @NonNull TextView textViewFirstNameLabel) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.authRegisterTextViewTitle = authRegisterTextViewTitle;
    this.buttonContinue = buttonContinue;
    this.cardViewBirthDate = cardViewBirthDate;
    this.cardViewEmail = cardViewEmail;
    this.cardViewFirstName = cardViewFirstName;
    this.content = content;
    this.editTextBirthDate = editTextBirthDate;
    this.editTextEmail = editTextEmail;
    this.editTextFirstName = editTextFirstName;
    this.layoutLoader = layoutLoader;
    this.materialCheckBox = materialCheckBox;
    this.textViewBirthDateLabel = textViewBirthDateLabel;
    this.textViewEmailLabel = textViewEmailLabel;
    this.textViewFirstNameLabel = textViewFirstNameLabel;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller is then responsible for placing
    // the root in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false so the returned view is the layout root that bind expects; when
    // attachToParent is true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_auth_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthRegisterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.appbar;
      // rootView itself is not searched; each id must belong to one of its descendants or the
      // lookup yields null.
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The nested bind runs only after the null check has passed, so it always receives a real
      // view.
      LayoutAppBarProgressBinding binding_appbar = LayoutAppBarProgressBinding.bind(appbar);

      id = R.id.authRegisterTextViewTitle;
      TextView authRegisterTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (authRegisterTextViewTitle == null) {
        break missingId;
      }

      id = R.id.buttonContinue;
      // The lookup's generic result is cast to MaterialButton on assignment; a view of another
      // class under this id throws ClassCastException rather than breaking out.
      MaterialButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.cardViewBirthDate;
      MaterialCardView cardViewBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBirthDate == null) {
        break missingId;
      }

      id = R.id.cardViewEmail;
      MaterialCardView cardViewEmail = ViewBindings.findChildViewById(rootView, id);
      if (cardViewEmail == null) {
        break missingId;
      }

      id = R.id.cardViewFirstName;
      MaterialCardView cardViewFirstName = ViewBindings.findChildViewById(rootView, id);
      if (cardViewFirstName == null) {
        break missingId;
      }

      id = R.id.content;
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The three EditText lookups rely on distinct ids; a duplicated id in the layout would
      // return the same view for each, since only the first match is found.
      id = R.id.editTextBirthDate;
      EditText editTextBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (editTextBirthDate == null) {
        break missingId;
      }

      id = R.id.editTextEmail;
      EditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.editTextFirstName;
      EditText editTextFirstName = ViewBindings.findChildViewById(rootView, id);
      if (editTextFirstName == null) {
        break missingId;
      }

      id = R.id.layoutLoader;
      FrameLayout layoutLoader = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoader == null) {
        break missingId;
      }

      id = R.id.materialCheckBox;
      // Same pattern as the others: a null result breaks out with id left at R.id.materialCheckBox
      // for the error message.
      MaterialCheckBox materialCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (materialCheckBox == null) {
        break missingId;
      }

      id = R.id.textViewBirthDateLabel;
      TextView textViewBirthDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewBirthDateLabel == null) {
        break missingId;
      }

      id = R.id.textViewEmailLabel;
      TextView textViewEmailLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmailLabel == null) {
        break missingId;
      }

      // As the last lookup, this one runs only when all fourteen earlier lookups succeeded; if it
      // alone is missing, the exception names textViewFirstNameLabel.
      id = R.id.textViewFirstNameLabel;
      TextView textViewFirstNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewFirstNameLabel == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a CoordinatorLayout; otherwise a
      // ClassCastException is thrown here, after all lookups have passed.
      return new FragmentAuthRegisterBinding((CoordinatorLayout) rootView, binding_appbar,
          authRegisterTextViewTitle, buttonContinue, cardViewBirthDate, cardViewEmail,
          cardViewFirstName, content, editTextBirthDate, editTextEmail, editTextFirstName,
          layoutLoader, materialCheckBox, textViewBirthDateLabel, textViewEmailLabel,
          textViewFirstNameLabel);
    }
    // Reached only by a break, since the block returns on success; getResourceName converts the
    // stored numeric id into its package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
