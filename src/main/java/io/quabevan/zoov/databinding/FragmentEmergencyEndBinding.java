/*
 * Holds typed references to the views of one inflated layout whose root is a
 * WindowInsetsFrameLayoutDispatch: an edit text, three check boxes, a button, a recycler view,
 * several text views, and two nested bindings built from included views. The inflate overloads
 * inflate the layout and call bind, which looks up each child by id in a fixed order, stops at the
 * first one missing, and throws a NullPointerException naming it. The root is stored twice, as
 * rootView and as reportDamageRoot, and both fields refer to the same object.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.quabevan.cyclokiosk.R;
import io.quabevan.zoov.view_widget.WindowInsetsFrameLayoutDispatch;

/**
 * All fields are final and assigned once in the constructor; the public constructor takes its
 * arguments as given, so only bind checks that each view exists.
 */
public final class FragmentEmergencyEndBinding implements ViewBinding {
  /**
   * Returned by getRoot; when built by bind it is the same reference as reportDamageRoot.
   */
  @NonNull
  public final WindowInsetsFrameLayoutDispatch rootView;

  @NonNull
  public final EditText commentEditText;

  /**
   * A nested binding over the view with the back button id, so its own children are reached
   * through it rather than through a view field here.
   */
  @NonNull
  public final ButtonBackR27Binding emergencyEndButtonBack;

  @NonNull
  public final MaterialButton emergencyEndButtonSend;

  @NonNull
  public final CheckBox emergencyEndCheckBoxOne;

  @NonNull
  public final CheckBox emergencyEndCheckBoxThree;

  @NonNull
  public final CheckBox emergencyEndCheckBoxTwo;

  @NonNull
  public final ConstraintLayout emergencyEndLayoutChecklist;

  /**
   * Also a nested binding, built from the loader view with
   * IncludeLoaderFullscreenDarkBinding.bind.
   */
  @NonNull
  public final IncludeLoaderFullscreenDarkBinding emergencyEndLayoutLoader;

  @NonNull
  public final RecyclerView emergencyEndRecyclerViewImage;

  @NonNull
  public final TextView emergencyEndTextViewAddPhotoTitle;

  @NonNull
  public final AppCompatTextView emergencyEndTextViewChecklistTitle;

  @NonNull
  public final TextView emergencyEndTextViewError;

  @NonNull
  public final TextView emergencyEndTextViewOne;

  @NonNull
  public final TextView emergencyEndTextViewThree;

  @NonNull
  public final TextView emergencyEndTextViewTitle;

  @NonNull
  public final TextView emergencyEndTextViewTwo;

  /**
   * bind fills this with rootView itself, so changes made through either field act on the same
   * view.
   */
  @NonNull
  public final WindowInsetsFrameLayoutDispatch reportDamageRoot;

  /**
   * Stores the arguments without checking; the non-null annotations are not enforced at run time,
   * so a direct caller can leave a field null.
   */
  public FragmentEmergencyEndBinding(@NonNull WindowInsetsFrameLayoutDispatch rootView,
      @NonNull EditText commentEditText, @NonNull ButtonBackR27Binding emergencyEndButtonBack,
      @NonNull MaterialButton emergencyEndButtonSend,
      @NonNull CheckBox emergencyEndCheckBoxOne, @NonNull CheckBox emergencyEndCheckBoxThree,
      @NonNull CheckBox emergencyEndCheckBoxTwo,
      @NonNull ConstraintLayout emergencyEndLayoutChecklist,
      @NonNull IncludeLoaderFullscreenDarkBinding emergencyEndLayoutLoader,
      @NonNull RecyclerView emergencyEndRecyclerViewImage,
      @NonNull TextView emergencyEndTextViewAddPhotoTitle,
      @NonNull AppCompatTextView emergencyEndTextViewChecklistTitle,
      @NonNull TextView emergencyEndTextViewError, @NonNull TextView emergencyEndTextViewOne,
      @NonNull TextView emergencyEndTextViewThree, @NonNull TextView emergencyEndTextViewTitle,
      @NonNull TextView emergencyEndTextViewTwo,
      @NonNull WindowInsetsFrameLayoutDispatch reportDamageRoot) {
    this.rootView = rootView;
    this.commentEditText = commentEditText;
    this.emergencyEndButtonBack = emergencyEndButtonBack;
    this.emergencyEndButtonSend = emergencyEndButtonSend;
    this.emergencyEndCheckBoxOne = emergencyEndCheckBoxOne;
    this.emergencyEndCheckBoxThree = emergencyEndCheckBoxThree;
    this.emergencyEndCheckBoxTwo = emergencyEndCheckBoxTwo;
    this.emergencyEndLayoutChecklist = emergencyEndLayoutChecklist;
    this.emergencyEndLayoutLoader = emergencyEndLayoutLoader;
    this.emergencyEndRecyclerViewImage = emergencyEndRecyclerViewImage;
    this.emergencyEndTextViewAddPhotoTitle = emergencyEndTextViewAddPhotoTitle;
    this.emergencyEndTextViewChecklistTitle = emergencyEndTextViewChecklistTitle;
    this.emergencyEndTextViewError = emergencyEndTextViewError;
    this.emergencyEndTextViewOne = emergencyEndTextViewOne;
    this.emergencyEndTextViewThree = emergencyEndTextViewThree;
    this.emergencyEndTextViewTitle = emergencyEndTextViewTitle;
    this.emergencyEndTextViewTwo = emergencyEndTextViewTwo;
    this.reportDamageRoot = reportDamageRoot;
  }

  @Override
  @NonNull
  public WindowInsetsFrameLayoutDispatch getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to create layout params for the root, and
   * nothing is attached; the caller adds getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentEmergencyEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmergencyEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from io.quabevan.zoov.R, while the R imported at the top of this file is
    // io.quabevan.cyclokiosk.R.
    View root = inflater.inflate(io.quabevan.zoov.R.layout.fragment_emergency_end, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException;
    // the view is added before bind, so it stays in parent even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks children up in the order below and throws for the first one missing, without checking
   * the rest. For example, if both emergencyEnd_checkBoxTwo and emergencyEnd_textViewError are
   * absent, only the check box is named, since its lookup comes first.
   */
  @NonNull
  public static FragmentEmergencyEndBinding bind(@NonNull View rootView) {
    int id;
    // Any break jumps to the throw after this block with id holding the failed lookup; only a full
    // pass reaches the return.
    missingId: {
      // An unqualified R here means io.quabevan.cyclokiosk.R because of the import. The qualified
      // ids resolve through io.quabevan.zoov.R.
      id = R.id.commentEditText;
      // findChildViewById searches below rootView, not rootView itself, and returns null when
      // nothing has the id or rootView is not a ViewGroup.
      EditText commentEditText = ViewBindings.findChildViewById(rootView, id);
      if (commentEditText == null) {
        break missingId;
      }

      id = io.quabevan.zoov.R.id.emergencyEnd_buttonBack;
      View emergencyEndButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (emergencyEndButtonBack == null) {
        break missingId;
      }
      // The back button view is found as a plain View and passed to ButtonBackR27Binding.bind
      // right away, before the remaining children are checked.
      ButtonBackR27Binding binding_emergencyEndButtonBack = ButtonBackR27Binding.bind(emergencyEndButtonBack);

      id = R.id.emergencyEnd_buttonSend;
      MaterialButton emergencyEndButtonSend = ViewBindings.findChildViewById(rootView, id);
      if (emergencyEndButtonSend == null) {
        break missingId;
      }

      id = R.id.emergencyEnd_checkBoxOne;
      CheckBox emergencyEndCheckBoxOne = ViewBindings.findChildViewById(rootView, id);
      if (emergencyEndCheckBoxOne == null) {
        break missingId;
      }

      id = R.id.emergencyEnd_checkBoxThree;
      CheckBox emergencyEndCheckBoxThree = ViewBindings.findChildViewById(rootView, id);
      if (emergencyEndCheckBoxThree == null) {
        break missingId;
      }

      id = R.id.emergencyEnd_checkBoxTwo;
      CheckBox emergencyEndCheckBoxTwo = ViewBindings.findChildViewById(rootView, id);
      if (emergencyEndCheckBoxTwo == null) {
        break missingId;
      }

      id = io.quabevan.zoov.R.id.emergencyEnd_layoutChecklist;
      ConstraintLayout emergencyEndLayoutChecklist = ViewBindings.findChildViewById(rootView, id);
      if (emergencyEndLayoutChecklist == null) {
        break missingId;
      }

      id = R.id.emergencyEnd_layoutLoader;
      // Found as a plain View for the same reason as the back button: the field keeps a binding
      // built from it, not the view.
      View emergencyEndLayoutLoader = ViewBindings.findChildViewById(rootView, id);
      if (emergencyEndLayoutLoader == null) {
        break missingId;
      }
      IncludeLoaderFullscreenDarkBinding binding_emergencyEndLayoutLoader = IncludeLoaderFullscreenDarkBinding.bind(emergencyEndLayoutLoader);

      id = R.id.emergencyEnd_recyclerViewImage;
      RecyclerView emergencyEndRecyclerViewImage = ViewBindings.findChildViewById(rootView, id);
      if (emergencyEndRecyclerViewImage == null) {
        break missingId;
      }

      id = io.quabevan.zoov.R.id.emergencyEnd_textViewAddPhotoTitle;
      TextView emergencyEndTextViewAddPhotoTitle = ViewBindings.findChildViewById(rootView, id);
      if (emergencyEndTextViewAddPhotoTitle == null) {
        break missingId;
      }

      id = io.quabevan.zoov.R.id.emergencyEnd_textViewChecklistTitle;
      AppCompatTextView emergencyEndTextViewChecklistTitle = ViewBindings.findChildViewById(rootView, id);
      if (emergencyEndTextViewChecklistTitle == null) {
        break missingId;
      }

      id = R.id.emergencyEnd_textViewError;
      TextView emergencyEndTextViewError = ViewBindings.findChildViewById(rootView, id);
      if (emergencyEndTextViewError == null) {
        break missingId;
      }

      id = io.quabevan.zoov.R.id.emergencyEnd_textViewOne;
      TextView emergencyEndTextViewOne = ViewBindings.findChildViewById(rootView, id);
      if (emergencyEndTextViewOne == null) {
        break missingId;
      }

      id = R.id.emergencyEnd_textViewThree;
      TextView emergencyEndTextViewThree = ViewBindings.findChildViewById(rootView, id);
      if (emergencyEndTextViewThree == null) {
        break missingId;
      }

      id = io.quabevan.zoov.R.id.emergencyEnd_textViewTitle;
      TextView emergencyEndTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (emergencyEndTextViewTitle == null) {
        break missingId;
      }

      id = io.quabevan.zoov.R.id.emergencyEnd_textViewTwo;
      TextView emergencyEndTextViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (emergencyEndTextViewTwo == null) {
        break missingId;
      }

      // No lookup is done for this field; the root itself fills it, and the cast throws
      // ClassCastException if rootView is another type, only after every child was found.
      WindowInsetsFrameLayoutDispatch reportDamageRoot = (WindowInsetsFrameLayoutDispatch) rootView;

      // The same cast root goes in as both the first and last argument, which is why getRoot and
      // reportDamageRoot return one object.
      return new FragmentEmergencyEndBinding((WindowInsetsFrameLayoutDispatch) rootView,
          commentEditText, binding_emergencyEndButtonBack, emergencyEndButtonSend,
          emergencyEndCheckBoxOne, emergencyEndCheckBoxThree, emergencyEndCheckBoxTwo,
          emergencyEndLayoutChecklist, binding_emergencyEndLayoutLoader,
          emergencyEndRecyclerViewImage, emergencyEndTextViewAddPhotoTitle,
          emergencyEndTextViewChecklistTitle, emergencyEndTextViewError, emergencyEndTextViewOne,
          emergencyEndTextViewThree, emergencyEndTextViewTitle, emergencyEndTextViewTwo,
          reportDamageRoot);
    }
    // getResourceName gives the full package:type/entry name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
