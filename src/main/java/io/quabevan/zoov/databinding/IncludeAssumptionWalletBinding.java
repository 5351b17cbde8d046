/*
 * Binds the include_assumption_wallet card, a MaterialCardView root holding a LinearLayout and two
 * TextViews, to typed fields. FragmentWalletBinding.bind calls bind four times, once per included
 * card, and each call yields an independent object. The inflate methods serve standalone use and
 * end in the same bind.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import io.quabevan.zoov.R;

public final class IncludeAssumptionWalletBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  /**
   * Same object as rootView: bind takes it from the root itself, not from a child lookup.
   */
  @NonNull
  public final MaterialCardView amountCardview;

  @NonNull
  public final LinearLayout walletAssumptions;

  @NonNull
  public final TextView walletAssumptionsCurrency;

  @NonNull
  public final TextView walletAssumptionsValue;

  public IncludeAssumptionWalletBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView amountCardview, @NonNull LinearLayout walletAssumptions,
      @NonNull TextView walletAssumptionsCurrency, @NonNull TextView walletAssumptionsValue) {
    this.rootView = rootView;
    this.amountCardview = amountCardview;
    this.walletAssumptions = walletAssumptions;
    this.walletAssumptionsCurrency = walletAssumptionsCurrency;
    this.walletAssumptionsValue = walletAssumptionsValue;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAssumptionWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAssumptionWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches by hand rather than through the inflater, so the returned root stays the card for
    // bind. attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.include_assumption_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAssumptionWalletBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root of another type throws ClassCastException at
    // once, before any missing-ID check.
    MaterialCardView amountCardview = (MaterialCardView) rootView;

    int id;
    // Any failed lookup breaks to the throw below, which reports the ID held in id at that moment.
    // The object is built only when all three children are found.
    missingId: {
      id = R.id.wallet_assumptions;
      LinearLayout walletAssumptions = ViewBindings.findChildViewById(rootView, id);
      if (walletAssumptions == null) {
        break missingId;
      }

      id = R.id.wallet_assumptions_currency;
      TextView walletAssumptionsCurrency = ViewBindings.findChildViewById(rootView, id);
      if (walletAssumptionsCurrency == null) {
        break missingId;
      }

      id = R.id.wallet_assumptions_value;
      TextView walletAssumptionsValue = ViewBindings.findChildViewById(rootView, id);
      if (walletAssumptionsValue == null) {
        break missingId;
      }

      return new IncludeAssumptionWalletBinding((MaterialCardView) rootView, amountCardview,
          walletAssumptions, walletAssumptionsCurrency, walletAssumptionsValue);
    }
    // For example, if wallet_assumptions_value is absent, the message ends with its resource name
    // in the form package:id/wallet_assumptions_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
