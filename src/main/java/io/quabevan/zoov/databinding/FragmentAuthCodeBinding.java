/*
 * Holds direct references to the views of the fragment_auth_code layout, so a caller can reach
 * them without repeated lookups. The usual path is inflate, which builds the view tree and passes
 * it to bind; bind finds each required child by ID and hands them all to the constructor. A caller
 * that already has an inflated tree can call bind directly. The app bar is kept as a nested
 * LayoutAppBarProgressBinding rather than a plain view, and every field is final, so an instance
 * describes only the tree it was bound to.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import io.quabevan.zoov.R;

/**
 * A view binding data structure for the R.layout.fragment_auth_code layout file.
 */
@SuppressWarnings("all")
public final class FragmentAuthCodeBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the view it receives to this type, so the layout's top
   * element must be a CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  /**
   * Nested binding over the app bar's own children, built from the view with ID appbar rather than
   * holding that view directly.
   */
  @NonNull
  public final LayoutAppBarProgressBinding appbar;

  @NonNull
  public final Button buttonResendCode;

  @NonNull
  public final Button buttonSupport;

  /**
   * The four numbered cards and the four numbered text views are separate fields, so adding or
   * removing a code slot means changing the fields, the constructor arguments and the lookups in
   * bind together.
   */
  @NonNull
  public final MaterialCardView cardViewCode1;

  @NonNull
  public final MaterialCardView cardViewCode2;

  @NonNull
  public final MaterialCardView cardViewCode3;

  @NonNull
  public final MaterialCardView cardViewCode4;

  @NonNull
  public final MaterialCardView cardViewSupport;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final EditText editTextCode;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final FrameLayout layoutLoader;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textViewCode1;

  @NonNull
  public final TextView textViewCode2;

  @NonNull
  public final TextView textViewCode3;

  @NonNull
  public final TextView textViewCode4;

  @NonNull
  public final TextView textViewSubtitle;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Stores the references exactly as given, with no null checks; bind is the path that guarantees
   * each one was found, so a direct caller takes on that duty.
   */
  public FragmentAuthCodeBinding(@NonNull CoordinatorLayout rootLayout,
      @NonNull LayoutAppBarProgressBinding appbar, @NonNull Button buttonResendCode,
      @NonNull Button buttonSupport, @NonNull MaterialCardView cardViewCode1,
      @NonNull MaterialCardView cardViewCode2, @NonNull MaterialCardView cardViewCode3,
      @NonNull MaterialCardView cardViewCode4, @NonNull MaterialCardView cardViewSupport,
      @NonNull NestedScrollView content, @NonNull EditText editTextCode,
      @NonNull ImageView imageView4, @NonNull FrameLayout layoutLoader, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textViewCode1, @NonNull TextView textViewCode2,
      @NonNull TextView textViewCode3, @NonNull TextView textViewCode4,
      @NonNull TextView textViewSubtitle, @NonNull TextView textViewTitle) {
    this.rootLayout = rootLayout;
    this.appbar = appbar;
    this.buttonResendCode = buttonResendCode;
    this.buttonSupport = buttonSupport;
    this.cardViewCode1 = cardViewCode1;
    this.cardViewCode2 = cardViewCode2;
    this.cardViewCode3 = cardViewCode3;
    this.cardViewCode4 = cardViewCode4;
    this.cardViewSupport = cardViewSupport;
    this.content = content;
    this.editTextCode = editTextCode;
    this.imageView4 = imageView4;
    this.layoutLoader = layoutLoader;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textViewCode1 = textViewCode1;
    this.textViewCode2 = textViewCode2;
    this.textViewCode3 = textViewCode3;
    this.textViewCode4 = textViewCode4;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
  }

  /**
   * Returns the root stored at construction, which is the same view object that bind received.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootLayout;
  }

  /**
   * Looks up each child of rootView by ID, in a fixed order, inside the labeled block; the first
   * lookup that returns null breaks out with id still holding that ID. For example, if the tree
   * lacks buttonSupport, the lookups for appbar and buttonResendCode succeed, id is left at
   * R.id.buttonSupport, and the thrown exception names that resource.
   */
  @NonNull
  public static FragmentAuthCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The nested bind runs straight after the app bar is found, so any exception it throws
      // propagates before the remaining lookups here run.
      LayoutAppBarProgressBinding binding_appbar = LayoutAppBarProgressBinding.bind(appbar);
      id = R.id.buttonResendCode;
      Button buttonResendCode = ViewBindings.findChildViewById(rootView, id);
      if (buttonResendCode == null) {
        break missingId;
      }
      id = R.id.buttonSupport;
      Button buttonSupport = ViewBindings.findChildViewById(rootView, id);
      if (buttonSupport == null) {
        break missingId;
      }
      id = R.id.cardViewCode1;
      MaterialCardView cardViewCode1 = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCode1 == null) {
        break missingId;
      }
      id = R.id.cardViewCode2;
      MaterialCardView cardViewCode2 = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCode2 == null) {
        break missingId;
      }
      id = R.id.cardViewCode3;
      MaterialCardView cardViewCode3 = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCode3 == null) {
        break missingId;
      }
      id = R.id.cardViewCode4;
      MaterialCardView cardViewCode4 = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCode4 == null) {
        break missingId;
      }
      id = R.id.cardViewSupport;
      MaterialCardView cardViewSupport = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSupport == null) {
        break missingId;
      }
      id = R.id.content;
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      id = R.id.editTextCode;
      EditText editTextCode = ViewBindings.findChildViewById(rootView, id);
      if (editTextCode == null) {
        break missingId;
      }
      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }
      id = R.id.layoutLoader;
      FrameLayout layoutLoader = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoader == null) {
        break missingId;
      }
      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }
      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }
      id = R.id.textViewCode1;
      TextView textViewCode1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewCode1 == null) {
        break missingId;
      }
      id = R.id.textViewCode2;
      TextView textViewCode2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewCode2 == null) {
        break missingId;
      }
      id = R.id.textViewCode3;
      TextView textViewCode3 = ViewBindings.findChildViewById(rootView, id);
      if (textViewCode3 == null) {
        break missingId;
      }
      id = R.id.textViewCode4;
      TextView textViewCode4 = ViewBindings.findChildViewById(rootView, id);
      if (textViewCode4 == null) {
        break missingId;
      }
      id = R.id.textViewSubtitle;
      TextView textViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitle == null) {
        break missingId;
      }
      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block; the cast throws ClassCastException if
      // rootView is not a CoordinatorLayout.
      return new FragmentAuthCodeBinding((CoordinatorLayout) rootView, binding_appbar,
          buttonResendCode, buttonSupport, cardViewCode1, cardViewCode2, cardViewCode3, cardViewCode4,
          cardViewSupport, content, editTextCode, imageView4, layoutLoader, textView2, textView3,
          textViewCode1, textViewCode2, textViewCode3, textViewCode4, textViewSubtitle, textViewTitle);
    }
    // Converts the numeric ID of the failed lookup into its resource name, so the message shows
    // the layout's ID name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentAuthCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and the
    // caller must place it in one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true. The parent still supplies
    // layout parameters, but the inflater returns the inflated view rather than the parent, and
    // bind must receive that inflated view.
    View root = inflater.inflate(R.layout.fragment_auth_code, parent, false);
    // Attaching is done by hand after inflation; with attachToParent true, parent must be non-null
    // or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

}
