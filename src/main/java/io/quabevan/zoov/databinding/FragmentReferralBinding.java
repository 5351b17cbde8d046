/*
 * Holds typed references to the views of the fragment_referral layout, so callers reach them
 * without repeated lookups. An instance comes from inflate, which builds the layout and hands its
 * root to bind, or from calling bind directly on a root that is already inflated. bind looks up
 * nineteen child ids in a fixed order and wraps two of the found views in their own binding
 * classes. It constructs the object only once every lookup succeeds; the first absent id aborts
 * binding with an exception that names it. All fields are final and set once in the constructor,
 * so an instance never changes after creation.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import io.quabevan.zoov.R;

public final class FragmentReferralBinding implements ViewBinding {
  /**
   * The layout's top-level view, which getRoot returns. bind casts the passed root to this type,
   * so a layout whose root is another class fails with ClassCastException.
   */
  @NonNull
  public final CoordinatorLayout root;

  /**
   * Not a raw view but a binding built over the view found at the appbar id, giving access to that
   * sub-layout's own children.
   */
  @NonNull
  public final LayoutAppBarBinding appbar;

  @NonNull
  public final MaterialButton buttonShare;

  @NonNull
  public final MaterialCardView cardViewBonus;

  @NonNull
  public final MaterialCardView cardViewCoupon;

  /**
   * A ConstraintLayout Group draws nothing itself. Setting its visibility is applied to every view
   * it references in the layout.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LottieAnimationView loader;

  /**
   * Like appbar, this is a nested binding wrapped around the view found at referral_layoutLoader
   * rather than that view itself.
   */
  @NonNull
  public final IncludeLoaderFullscreenDarkBinding referralLayoutLoader;

  @NonNull
  public final TextView referralTextViewCoupon;

  @NonNull
  public final TextView referralTextViewExtra;

  @NonNull
  public final TextView referralTextViewMinutesSaved;

  @NonNull
  public final TextView referralTextViewMinutesSavedLabel;

  @NonNull
  public final View referralViewInfoSeparator;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textViewCouponTitle;

  @NonNull
  public final TextView textViewPeoples;

  @NonNull
  public final TextView textViewPeoplesLabel;

  @NonNull
  public final View view2;

  @NonNull
  public final View viewCenterCardViewBonus;

  /**
   * Stores each argument as given, with no checks. Only the path through bind guarantees non-null
   * views, so a caller constructing one directly must supply real views.
   */
  public FragmentReferralBinding(@NonNull CoordinatorLayout root, @NonNull LayoutAppBarBinding appbar,
      @NonNull MaterialButton buttonShare, @NonNull MaterialCardView cardViewBonus,
      @NonNull MaterialCardView cardViewCoupon, @NonNull Group group,
      @NonNull ImageView imageView2, @NonNull LottieAnimationView loader,
      @NonNull IncludeLoaderFullscreenDarkBinding referralLayoutLoader,
      @NonNull TextView referralTextViewCoupon, @NonNull TextView referralTextViewExtra,
      @NonNull TextView referralTextViewMinutesSaved,
      @NonNull TextView referralTextViewMinutesSavedLabel,
      @NonNull View referralViewInfoSeparator, @NonNull TextView textView24,
      @NonNull TextView textViewCouponTitle, @NonNull TextView textViewPeoples,
      @NonNull TextView textViewPeoplesLabel, @NonNull View view2,
      @NonNull View viewCenterCardViewBonus) {
    this.root = root;
    this.appbar = appbar;
    this.buttonShare = buttonShare;
    this.cardViewBonus = cardViewBonus;
    this.cardViewCoupon = cardViewCoupon;
    this.group = group;
    this.imageView2 = imageView2;
    this.loader = loader;
    this.referralLayoutLoader = referralLayoutLoader;
    this.referralTextViewCoupon = referralTextViewCoupon;
    this.referralTextViewExtra = referralTextViewExtra;
    this.referralTextViewMinutesSaved = referralTextViewMinutesSaved;
    this.referralTextViewMinutesSavedLabel = referralTextViewMinutesSavedLabel;
    this.referralViewInfoSeparator = referralViewInfoSeparator;
    this.textView24 = textView24;
    this.textViewCouponTitle = textViewCouponTitle;
    this.textViewPeoples = textViewPeoples;
    this.textViewPeoplesLabel = textViewPeoplesLabel;
    this.view2 = view2;
    this.viewCenterCardViewBonus = viewCenterCardViewBonus;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  /**
   * Shorthand for inflating with no parent and no attaching. The root's layout parameters then
   * have no parent to resolve against, and the caller must add the root to a hierarchy itself.
   */
  @NonNull
  public static FragmentReferralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attaching and adds the root by hand afterwards.
   * LayoutInflater would return the parent if asked to attach, so this keeps bind receiving the
   * new layout's own root. The parent still shapes the root's layout params. parent must be
   * non-null whenever attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static FragmentReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_referral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReferralBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Breaking out of this labeled block is the single failure path. Every null lookup jumps
    // straight to the exception below and skips construction.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before the remaining lookups
      // run. If a later view is missing, it is simply discarded along with the exception.
      LayoutAppBarBinding binding_appbar = LayoutAppBarBinding.bind(appbar);

      id = R.id.buttonShare;
      // findChildViewById is generic and its result is cast to the declared type on assignment. A
      // view that exists under this id but has another class throws ClassCastException here
      // instead of reaching the null check.
      MaterialButton buttonShare = ViewBindings.findChildViewById(rootView, id);
      if (buttonShare == null) {
        break missingId;
      }

      id = R.id.cardViewBonus;
      MaterialCardView cardViewBonus = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBonus == null) {
        break missingId;
      }

      id = R.id.cardViewCoupon;
      MaterialCardView cardViewCoupon = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCoupon == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.loader;
      LottieAnimationView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.referral_layoutLoader;
      View referralLayoutLoader = ViewBindings.findChildViewById(rootView, id);
      if (referralLayoutLoader == null) {
        break missingId;
      }
      IncludeLoaderFullscreenDarkBinding binding_referralLayoutLoader = IncludeLoaderFullscreenDarkBinding.bind(referralLayoutLoader);

      id = R.id.referral_textViewCoupon;
      TextView referralTextViewCoupon = ViewBindings.findChildViewById(rootView, id);
      if (referralTextViewCoupon == null) {
        break missingId;
      }

      id = R.id.referral_textViewExtra;
      TextView referralTextViewExtra = ViewBindings.findChildViewById(rootView, id);
      if (referralTextViewExtra == null) {
        break missingId;
      }

      id = R.id.referral_textViewMinutesSaved;
      TextView referralTextViewMinutesSaved = ViewBindings.findChildViewById(rootView, id);
      if (referralTextViewMinutesSaved == null) {
        break missingId;
      }

      id = R.id.referral_textViewMinutesSavedLabel;
      TextView referralTextViewMinutesSavedLabel = ViewBindings.findChildViewById(rootView, id);
      if (referralTextViewMinutesSavedLabel == null) {
        break missingId;
      }

      id = R.id.referral_viewInfoSeparator;
      View referralViewInfoSeparator = ViewBindings.findChildViewById(rootView, id);
      if (referralViewInfoSeparator == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textViewCouponTitle;
      TextView textViewCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCouponTitle == null) {
        break missingId;
      }

      id = R.id.textViewPeoples;
      TextView textViewPeoples = ViewBindings.findChildViewById(rootView, id);
      if (textViewPeoples == null) {
        break missingId;
      }

      id = R.id.textViewPeoplesLabel;
      TextView textViewPeoplesLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewPeoplesLabel == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.viewCenterCardViewBonus;
      View viewCenterCardViewBonus = ViewBindings.findChildViewById(rootView, id);
      if (viewCenterCardViewBonus == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned a view. The root itself needs no lookup
      // and is cast directly.
      return new FragmentReferralBinding((CoordinatorLayout) rootView, binding_appbar,
          buttonShare, cardViewBonus, cardViewCoupon, group, imageView2, loader,
          binding_referralLayoutLoader, referralTextViewCoupon, referralTextViewExtra,
          referralTextViewMinutesSaved, referralTextViewMinutesSavedLabel,
          referralViewInfoSeparator, textView24, textViewCouponTitle, textViewPeoples,
          textViewPeoplesLabel, view2, viewCenterCardViewBonus);
    }
    // Turns the numeric id left by the failed step into its full resource name. For example, if
    // every view up to cardViewBonus exists but cardViewCoupon does not, the message ends in
    // something like '<package>:id/cardViewCoupon'.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps bind's NonNull contract: a caller never receives a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
