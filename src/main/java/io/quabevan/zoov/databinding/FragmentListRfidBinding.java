/*
 * Binds the fragment_list_rfid layout: inflate creates the tree, and bind resolves each required
 * child by id, returning a holder with typed fields or throwing with the name of the first id not
 * found. Three of the children are sub-layouts. For those, bind finds the sub-layout's root view
 * and hands it to that layout's own binding class, so the holder stores nested bindings for them
 * rather than raw views.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import io.quabevan.zoov.R;

public final class FragmentListRfidBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addRfidPass;

  /**
   * A nested binding, not a view; the view found under R.id.appbar is reached through
   * appbar.getRoot().
   */
  @NonNull
  public final LayoutToolbarTransparentBinding appbar;

  @NonNull
  public final FrameLayout appbarLayout;

  @NonNull
  public final MaterialCardView cardViewList;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final TextView errorRetry;

  @NonNull
  public final ImageView illu;

  /**
   * A nested binding built from the view with id itemError by the ListViewRfidPassBinding class.
   */
  @NonNull
  public final ListViewRfidPassBinding itemError;

  @NonNull
  public final IncludeLoaderFullscreenDarkBinding layoutLoader;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ImageView plusIcon;

  @NonNull
  public final TextView title;

  /**
   * Takes nested bindings that are already built; it binds nothing itself and checks no argument.
   */
  public FragmentListRfidBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addRfidPass, @NonNull LayoutToolbarTransparentBinding appbar,
      @NonNull FrameLayout appbarLayout, @NonNull MaterialCardView cardViewList,
      @NonNull TextView errorMessage, @NonNull TextView errorRetry, @NonNull ImageView illu,
      @NonNull ListViewRfidPassBinding itemError, @NonNull IncludeLoaderFullscreenDarkBinding layoutLoader,
      @NonNull RecyclerView list, @NonNull ImageView plusIcon, @NonNull TextView title) {
    this.rootView = rootView;
    this.addRfidPass = addRfidPass;
    this.appbar = appbar;
    this.appbarLayout = appbarLayout;
    this.cardViewList = cardViewList;
    this.errorMessage = errorMessage;
    this.errorRetry = errorRetry;
    this.illu = illu;
    this.itemError = itemError;
    this.layoutLoader = layoutLoader;
    this.list = list;
    this.plusIcon = plusIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListRfidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListRfidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the new root rather than the parent; attaching is done
    // by hand below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_list_rfid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListRfidBinding bind(@NonNull View rootView) {
    int id;
    // On any break, control leaves the block with id holding the last id tried, which is the one
    // that was missing.
    missingId: {
      id = R.id.addRfidPass;
      MaterialButton addRfidPass = ViewBindings.findChildViewById(rootView, id);
      if (addRfidPass == null) {
        break missingId;
      }

      id = R.id.appbar;
      // Fetched as a plain View because only the sub-layout's root is needed here; its children
      // are resolved by the nested bind call that follows.
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null, and the
      // remaining ids are checked only once it returns.
      LayoutToolbarTransparentBinding binding_appbar = LayoutToolbarTransparentBinding.bind(appbar);

      id = R.id.appbarLayout;
      FrameLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.cardViewList;
      MaterialCardView cardViewList = ViewBindings.findChildViewById(rootView, id);
      if (cardViewList == null) {
        break missingId;
      }

      id = R.id.errorMessage;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.errorRetry;
      TextView errorRetry = ViewBindings.findChildViewById(rootView, id);
      if (errorRetry == null) {
        break missingId;
      }

      id = R.id.illu;
      ImageView illu = ViewBindings.findChildViewById(rootView, id);
      if (illu == null) {
        break missingId;
      }

      id = R.id.itemError;
      View itemError = ViewBindings.findChildViewById(rootView, id);
      if (itemError == null) {
        break missingId;
      }
      ListViewRfidPassBinding binding_itemError = ListViewRfidPassBinding.bind(itemError);

      id = R.id.layoutLoader;
      View layoutLoader = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoader == null) {
        break missingId;
      }
      IncludeLoaderFullscreenDarkBinding binding_layoutLoader = IncludeLoaderFullscreenDarkBinding.bind(layoutLoader);

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.plusIcon;
      ImageView plusIcon = ViewBindings.findChildViewById(rootView, id);
      if (plusIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups, so a root of another
      // type fails with ClassCastException only once every child was found.
      return new FragmentListRfidBinding((ConstraintLayout) rootView, addRfidPass,
          binding_appbar, appbarLayout, cardViewList, errorMessage, errorRetry, illu,
          binding_itemError, binding_layoutLoader, list, plusIcon, title);
    }
    // Example: if list is absent but everything before it is found, id equals R.id.list here and
    // the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
