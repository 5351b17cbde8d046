/*
 * Binds the fragment_account_home layout, a FrameLayout root holding a single included layout.
 * bind finds the view with ID accountInclude and passes it to LayoutAccountHomeBinding.bind, so
 * the fragment reaches the included views through the nested binding in accountInclude.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.quabevan.zoov.R;

public final class FragmentAccountHomeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LayoutAccountHomeBinding accountInclude;

  public FragmentAccountHomeBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutAccountHomeBinding accountInclude) {
    this.rootView = rootView;
    this.accountInclude = accountInclude;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_account_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.accountInclude;
      // Kept as a plain View because it is only passed on as the root of the nested binding below.
      View accountInclude = ViewBindings.findChildViewById(rootView, id);
      if (accountInclude == null) {
        break missingId;
      }
      // Runs only after the lookup above has found the view, so the nested bind never receives
      // null from here.
      LayoutAccountHomeBinding binding_accountInclude = LayoutAccountHomeBinding.bind(accountInclude);

      return new FragmentAccountHomeBinding((FrameLayout) rootView, binding_accountInclude);
    }
    // This point is reached only when accountInclude itself is missing; the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
