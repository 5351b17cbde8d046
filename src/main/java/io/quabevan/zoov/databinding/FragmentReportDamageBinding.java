/*
 * Gives typed access to the views of the fragment_report_damage layout. An instance is created
 * through inflate, which builds the layout and passes its root to bind, or through bind on an
 * existing root. bind walks seventeen child ids in a fixed order and wraps two of the found views
 * in their own binding classes. It takes the root itself for a second field and throws on the
 * first id that has no matching view. The constructor only stores what bind found, and getRoot
 * hands back the cast root.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.quabevan.cyclokiosk.R;
import io.quabevan.zoov.view_widget.ExpandableHeightGridView;
import io.quabevan.zoov.view_widget.WindowInsetsFrameLayoutDispatch;

public final class FragmentReportDamageBinding implements ViewBinding {
  /**
   * The same object as reportDamageRoot: bind passes the one cast root for both constructor
   * parameters, and getRoot returns this field.
   */
  @NonNull
  public final WindowInsetsFrameLayoutDispatch rootView;

  @NonNull
  public final AppCompatTextView addPhotoIndicator;

  @NonNull
  public final AppCompatTextView addPhotoTextView;

  /**
   * A binding over the view at backButton, not the view itself, so that sub-layout's children are
   * reached through it.
   */
  @NonNull
  public final ButtonBackR27Binding backButton;

  @NonNull
  public final AppCompatImageView bikeIcon;

  @NonNull
  public final ConstraintLayout bikeIdContainer;

  @NonNull
  public final AppCompatTextView bikeIdTextView;

  @NonNull
  public final AppCompatEditText commentEditText;

  @NonNull
  public final AppCompatCheckBox criticalCheckbox;

  @NonNull
  public final AppCompatTextView damageBikeTextView;

  @NonNull
  public final ExpandableHeightGridView damagePartGridView;

  /**
   * Another nested binding, built from the view at report_damage_layoutLoader.
   */
  @NonNull
  public final IncludeLoaderFullscreenDarkBinding reportDamageLayoutLoader;

  @NonNull
  public final RecyclerView reportDamageRecyclerViewImage;

  /**
   * Not found by id. bind fills it with the root view cast to this type.
   */
  @NonNull
  public final WindowInsetsFrameLayoutDispatch reportDamageRoot;

  @NonNull
  public final TextView reportDamageTextViewError;

  @NonNull
  public final AppCompatImageView scanIcon;

  @NonNull
  public final AppCompatTextView selectDamagePartIndicator;

  @NonNull
  public final AppCompatTextView selectDamageTextView;

  @NonNull
  public final MaterialButton sendButton;

  /**
   * Assigns fields without checks. The same view can arrive in two parameters, since bind passes
   * the root for both rootView and reportDamageRoot.
   */
  public FragmentReportDamageBinding(@NonNull WindowInsetsFrameLayoutDispatch rootView,
      @NonNull AppCompatTextView addPhotoIndicator, @NonNull AppCompatTextView addPhotoTextView,
      @NonNull ButtonBackR27Binding backButton, @NonNull AppCompatImageView bikeIcon,
      @NonNull ConstraintLayout bikeIdContainer, @NonNull AppCompatTextView bikeIdTextView,
      @NonNull AppCompatEditText commentEditText, @NonNull AppCompatCheckBox criticalCheckbox,
      @NonNull AppCompatTextView damageBikeTextView,
      @NonNull ExpandableHeightGridView damagePartGridView,
      @NonNull IncludeLoaderFullscreenDarkBinding reportDamageLayoutLoader,
      @NonNull RecyclerView reportDamageRecyclerViewImage,
      @NonNull WindowInsetsFrameLayoutDispatch reportDamageRoot,
      @NonNull TextView reportDamageTextViewError, @NonNull AppCompatImageView scanIcon,
      @NonNull AppCompatTextView selectDamagePartIndicator,
      @NonNull AppCompatTextView selectDamageTextView, @NonNull MaterialButton sendButton) {
    this.rootView = rootView;
    this.addPhotoIndicator = addPhotoIndicator;
    this.addPhotoTextView = addPhotoTextView;
    this.backButton = backButton;
    this.bikeIcon = bikeIcon;
    this.bikeIdContainer = bikeIdContainer;
    this.bikeIdTextView = bikeIdTextView;
    this.commentEditText = commentEditText;
    this.criticalCheckbox = criticalCheckbox;
    this.damageBikeTextView = damageBikeTextView;
    this.damagePartGridView = damagePartGridView;
    this.reportDamageLayoutLoader = reportDamageLayoutLoader;
    this.reportDamageRecyclerViewImage = reportDamageRecyclerViewImage;
    this.reportDamageRoot = reportDamageRoot;
    this.reportDamageTextViewError = reportDamageTextViewError;
    this.scanIcon = scanIcon;
    this.selectDamagePartIndicator = selectDamagePartIndicator;
    this.selectDamageTextView = selectDamageTextView;
    this.sendButton = sendButton;
  }

  @Override
  @NonNull
  public WindowInsetsFrameLayoutDispatch getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes get nothing to resolve against, and the caller
   * must add the root to a hierarchy itself.
   */
  @NonNull
  public static FragmentReportDamageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root when attachToParent is true, so bind always
   * gets the layout's root rather than the parent. That case requires a non-null parent. With a
   * parent but no attaching, the parent only shapes the root's layout params.
   */
  @NonNull
  public static FragmentReportDamageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(io.quabevan.zoov.R.layout.fragment_report_damage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportDamageBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still names the lookup that failed.
    int id;
    // Every null lookup breaks out of this block to the single exception path below, so
    // construction is skipped.
    missingId: {
      id = R.id.addPhotoIndicator;
      // The generic lookup is cast to the declared type on assignment. A view under this id with a
      // different class throws ClassCastException rather than failing the null check.
      AppCompatTextView addPhotoIndicator = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoIndicator == null) {
        break missingId;
      }

      id = io.quabevan.zoov.R.id.addPhotoTextView;
      AppCompatTextView addPhotoTextView = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoTextView == null) {
        break missingId;
      }

      id = io.quabevan.zoov.R.id.backButton;
      View backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }
      // Built right after its view is found, before later views are checked. If a later lookup
      // fails, this binding is discarded along with the exception.
      ButtonBackR27Binding binding_backButton = ButtonBackR27Binding.bind(backButton);

      id = io.quabevan.zoov.R.id.bikeIcon;
      AppCompatImageView bikeIcon = ViewBindings.findChildViewById(rootView, id);
      if (bikeIcon == null) {
        break missingId;
      }

      id = R.id.bikeIdContainer;
      ConstraintLayout bikeIdContainer = ViewBindings.findChildViewById(rootView, id);
      if (bikeIdContainer == null) {
        break missingId;
      }

      id = R.id.bikeIdTextView;
      AppCompatTextView bikeIdTextView = ViewBindings.findChildViewById(rootView, id);
      if (bikeIdTextView == null) {
        break missingId;
      }

      id = R.id.commentEditText;
      AppCompatEditText commentEditText = ViewBindings.findChildViewById(rootView, id);
      if (commentEditText == null) {
        break missingId;
      }

      id = R.id.criticalCheckbox;
      AppCompatCheckBox criticalCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (criticalCheckbox == null) {
        break missingId;
      }

      id = io.quabevan.zoov.R.id.damageBikeTextView;
      AppCompatTextView damageBikeTextView = ViewBindings.findChildViewById(rootView, id);
      if (damageBikeTextView == null) {
        break missingId;
      }

      id = R.id.damagePartGridView;
      ExpandableHeightGridView damagePartGridView = ViewBindings.findChildViewById(rootView, id);
      if (damagePartGridView == null) {
        break missingId;
      }

      id = R.id.report_damage_layoutLoader;
      View reportDamageLayoutLoader = ViewBindings.findChildViewById(rootView, id);
      if (reportDamageLayoutLoader == null) {
        break missingId;
      }
      IncludeLoaderFullscreenDarkBinding binding_reportDamageLayoutLoader = IncludeLoaderFullscreenDarkBinding.bind(reportDamageLayoutLoader);

      id = R.id.report_damage_recyclerViewImage;
      RecyclerView reportDamageRecyclerViewImage = ViewBindings.findChildViewById(rootView, id);
      if (reportDamageRecyclerViewImage == null) {
        break missingId;
      }

      // The root needs no null check and is cast directly. A root of another type throws
      // ClassCastException here, after the earlier lookups have already run.
      WindowInsetsFrameLayoutDispatch reportDamageRoot = (WindowInsetsFrameLayoutDispatch) rootView;

      id = R.id.reportDamage_textViewError;
      TextView reportDamageTextViewError = ViewBindings.findChildViewById(rootView, id);
      if (reportDamageTextViewError == null) {
        break missingId;
      }

      id = io.quabevan.zoov.R.id.scanIcon;
      AppCompatImageView scanIcon = ViewBindings.findChildViewById(rootView, id);
      if (scanIcon == null) {
        break missingId;
      }

      id = io.quabevan.zoov.R.id.selectDamagePartIndicator;
      AppCompatTextView selectDamagePartIndicator = ViewBindings.findChildViewById(rootView, id);
      if (selectDamagePartIndicator == null) {
        break missingId;
      }

      id = io.quabevan.zoov.R.id.selectDamageTextView;
      AppCompatTextView selectDamageTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectDamageTextView == null) {
        break missingId;
      }

      id = R.id.sendButton;
      MaterialButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      // reportDamageRoot is passed twice, once as the value getRoot returns and once for its own
      // field, so both refer to one view.
      return new FragmentReportDamageBinding(reportDamageRoot,
          addPhotoIndicator, addPhotoTextView, binding_backButton, bikeIcon, bikeIdContainer,
          bikeIdTextView, commentEditText, criticalCheckbox, damageBikeTextView,
          damagePartGridView, binding_reportDamageLayoutLoader, reportDamageRecyclerViewImage,
          reportDamageRoot, reportDamageTextViewError, scanIcon, selectDamagePartIndicator,
          selectDamageTextView, sendButton);
    }
    // Example: if every view up to damagePartGridView exists but report_damage_layoutLoader does
    // not, id still holds that loader id. The message then ends with its resource name, such as
    // '<package>:id/report_damage_layoutLoader'.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind's NonNull return, so a caller never gets a binding with some views
    // unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
