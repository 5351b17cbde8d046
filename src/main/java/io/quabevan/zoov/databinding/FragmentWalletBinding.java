/*
 * Ties the views of the fragment_wallet layout to typed fields so callers reach them without their
 * own lookups. Either inflate method creates the view tree and hands it to bind, and bind can also
 * be called on a tree inflated elsewhere. bind looks up each required ID inside the root and wraps
 * the four amount_assumption includes, the app bar and the loader in their own binding classes. It
 * builds the object only when every view is found, and otherwise throws naming the first missing
 * ID. The instance holds only references set once in the constructor and keeps no other state.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.quabevan.zoov.R;

public final class FragmentWalletBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the passed view to ConstraintLayout, and getRoot returns
   * this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * First of four card bindings built from include_assumption_wallet. The four fields are separate
   * binding objects over distinct views, each made by IncludeAssumptionWalletBinding.bind.
   */
  @NonNull
  public final IncludeAssumptionWalletBinding amountAssumption1;

  @NonNull
  public final IncludeAssumptionWalletBinding amountAssumption2;

  @NonNull
  public final IncludeAssumptionWalletBinding amountAssumption3;

  @NonNull
  public final IncludeAssumptionWalletBinding amountAssumption4;

  @NonNull
  public final MaterialButton amountCTA;

  @NonNull
  public final EditText amountEditText;

  @NonNull
  public final TextView amountTitle;

  /**
   * Binding of the included app bar, built by LayoutAppBarBinding.bind from the view found under
   * R.id.appbar rather than kept as a raw View.
   */
  @NonNull
  public final LayoutAppBarBinding appbar;

  /**
   * Binding of the included full-screen loader, built from the view found under R.id.loader.
   */
  @NonNull
  public final IncludeLoaderFullscreenLightBinding loader;

  @NonNull
  public final LinearLayout rules;

  @NonNull
  public final View separator;

  @NonNull
  public final ConstraintLayout walletBackground;

  @NonNull
  public final TextView walletBulletpoint1;

  @NonNull
  public final TextView walletBulletpoint2;

  @NonNull
  public final TextView walletBulletpoint3;

  @NonNull
  public final TextView walletBulletpoint4;

  @NonNull
  public final TextView walletTitle;

  @NonNull
  public final TextView walletValue;

  public FragmentWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeAssumptionWalletBinding amountAssumption1,
      @NonNull IncludeAssumptionWalletBinding amountAssumption2,
      @NonNull IncludeAssumptionWalletBinding amountAssumption3,
      @NonNull IncludeAssumptionWalletBinding amountAssumption4,
      @NonNull MaterialButton amountCTA, @NonNull EditText amountEditText,
      @NonNull TextView amountTitle, @NonNull LayoutAppBarBinding appbar,
      @NonNull IncludeLoaderFullscreenLightBinding loader, @NonNull LinearLayout rules,
      @NonNull View separator, @NonNull ConstraintLayout walletBackground,
      @NonNull TextView walletBulletpoint1, @NonNull TextView walletBulletpoint2,
      @NonNull TextView walletBulletpoint3, @NonNull TextView walletBulletpoint4,
      @NonNull TextView walletTitle, @NonNull TextView walletValue) {
    this.rootView = rootView;
    this.amountAssumption1 = amountAssumption1;
    this.amountAssumption2 = amountAssumption2;
    this.amountAssumption3 = amountAssumption3;
    this.amountAssumption4 = amountAssumption4;
    this.amountCTA = amountCTA;
    this.amountEditText = amountEditText;
    this.amountTitle = amountTitle;
    this.appbar = appbar;
    this.loader = loader;
    this.rules = rules;
    this.separator = separator;
    this.walletBackground = walletBackground;
    this.walletBulletpoint1 = walletBulletpoint1;
    this.walletBulletpoint2 = walletBulletpoint2;
    this.walletBulletpoint3 = walletBulletpoint3;
    this.walletBulletpoint4 = walletBulletpoint4;
    this.walletTitle = walletTitle;
    this.walletValue = walletValue;
  }

  /**
   * Returns the ConstraintLayout passed to bind, which is the view a fragment would use as its
   * content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to turn them into
   * LayoutParams and the view is left detached.
   */
  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, or parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false even when a parent is given. The parent is then used only to build
    // fitting LayoutParams, and the inflater returns the layout's own root rather than the parent,
    // which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_wallet, parent, false);
    // Attaching by hand after inflating gives the same result as attachToRoot true while still
    // keeping the layout's root for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException if any required child is absent. Throws ClassCastException if
   * rootView is not a ConstraintLayout or a found view has a different type than its field.
   */
  @NonNull
  public static FragmentWalletBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break the error names exactly the view
    // that failed.
    int id;
    // The labeled block stands in for an early return per view: each failed lookup breaks out to
    // the shared throw below, and only a full pass reaches the constructor call.
    missingId: {
      id = R.id.amount_assumption_1;
      View amountAssumption1;
      // Found as a plain View and then handed to the nested binding's bind. That bind runs its own
      // lookups and may throw for a missing view inside the card before the remaining IDs here are
      // checked.
      amountAssumption1 = ViewBindings.findChildViewById(rootView, id);
      if (amountAssumption1 == null) {
        break missingId;
      }
      IncludeAssumptionWalletBinding binding_amountAssumption1 = IncludeAssumptionWalletBinding.bind(amountAssumption1);

      id = R.id.amount_assumption_2;
      View amountAssumption2;
      amountAssumption2 = ViewBindings.findChildViewById(rootView, id);
      if (amountAssumption2 == null) {
        break missingId;
      }
      IncludeAssumptionWalletBinding binding_amountAssumption2 = IncludeAssumptionWalletBinding.bind(amountAssumption2);

      id = R.id.amount_assumption_3;
      View amountAssumption3;
      amountAssumption3 = ViewBindings.findChildViewById(rootView, id);
      if (amountAssumption3 == null) {
        break missingId;
      }
      IncludeAssumptionWalletBinding binding_amountAssumption3 = IncludeAssumptionWalletBinding.bind(amountAssumption3);

      id = R.id.amount_assumption_4;
      View amountAssumption4;
      amountAssumption4 = ViewBindings.findChildViewById(rootView, id);
      if (amountAssumption4 == null) {
        break missingId;
      }
      IncludeAssumptionWalletBinding binding_amountAssumption4 = IncludeAssumptionWalletBinding.bind(amountAssumption4);

      id = R.id.amountCTA;
      // Typed lookups like this one cast the result to the declared type through generic
      // inference. A view with this ID but another class fails with ClassCastException rather than
      // the missing-view error.
      MaterialButton amountCTA = ViewBindings.findChildViewById(rootView, id);
      if (amountCTA == null) {
        break missingId;
      }

      id = R.id.amountEditText;
      EditText amountEditText = ViewBindings.findChildViewById(rootView, id);
      if (amountEditText == null) {
        break missingId;
      }

      id = R.id.amountTitle;
      TextView amountTitle = ViewBindings.findChildViewById(rootView, id);
      if (amountTitle == null) {
        break missingId;
      }

      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      LayoutAppBarBinding binding_appbar = LayoutAppBarBinding.bind(appbar);

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      IncludeLoaderFullscreenLightBinding binding_loader = IncludeLoaderFullscreenLightBinding.bind(loader);

      id = R.id.rules;
      LinearLayout rules = ViewBindings.findChildViewById(rootView, id);
      if (rules == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.wallet_background;
      ConstraintLayout walletBackground = ViewBindings.findChildViewById(rootView, id);
      if (walletBackground == null) {
        break missingId;
      }

      id = R.id.wallet_bulletpoint_1;
      TextView walletBulletpoint1 = ViewBindings.findChildViewById(rootView, id);
      if (walletBulletpoint1 == null) {
        break missingId;
      }

      id = R.id.wallet_bulletpoint_2;
      TextView walletBulletpoint2 = ViewBindings.findChildViewById(rootView, id);
      if (walletBulletpoint2 == null) {
        break missingId;
      }

      id = R.id.wallet_bulletpoint_3;
      TextView walletBulletpoint3 = ViewBindings.findChildViewById(rootView, id);
      if (walletBulletpoint3 == null) {
        break missingId;
      }

      id = R.id.wallet_bulletpoint_4;
      TextView walletBulletpoint4 = ViewBindings.findChildViewById(rootView, id);
      if (walletBulletpoint4 == null) {
        break missingId;
      }

      id = R.id.wallet_title;
      TextView walletTitle = ViewBindings.findChildViewById(rootView, id);
      if (walletTitle == null) {
        break missingId;
      }

      id = R.id.wallet_value;
      TextView walletValue = ViewBindings.findChildViewById(rootView, id);
      if (walletValue == null) {
        break missingId;
      }

      // The root is cast only after all eighteen lookups succeed, so a missing child is reported
      // before a wrong root type.
      return new FragmentWalletBinding((ConstraintLayout) rootView, binding_amountAssumption1,
          binding_amountAssumption2, binding_amountAssumption3, binding_amountAssumption4,
          amountCTA, amountEditText, amountTitle, binding_appbar, binding_loader, rules, separator,
          walletBackground, walletBulletpoint1, walletBulletpoint2, walletBulletpoint3,
          walletBulletpoint4, walletTitle, walletValue);
    }
    // getResourceName turns the numeric ID into a readable name of the form
    // package:id/wallet_title, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
