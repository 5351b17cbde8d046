/*
 * Binds a navigation drawer layout whose root is a NavigationView holding a footer row of three
 * image buttons. inflate builds the view tree from the layout resource and passes it to bind. bind
 * looks up each required child by ID and packs the views into an immutable holder, which callers
 * read through its public final fields or getRoot. If a child is missing, binding stops with a
 * NullPointerException that names that ID's resource name.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;

import io.quabevan.cyclokiosk.R;

public final class LayoutDrawerBinding implements ViewBinding {
    /**
     * Holds the same object as mainNavView, because bind casts the one root view to fill both
     * fields.
     */
    @NonNull
    public final NavigationView rootView;

    @NonNull
    public final LinearLayout drawerLayoutFooter;

    @NonNull
    public final ImageButton drawerTextViewFooterAccount;

    @NonNull
    public final ImageButton drawerTextViewFooterChangeEnv;

    @NonNull
    public final ImageButton drawerTextViewFooterLogout;

    @NonNull
    public final NavigationView mainNavView;

    public LayoutDrawerBinding(@NonNull NavigationView rootView, @NonNull LinearLayout drawerLayoutFooter,
                                @NonNull ImageButton drawerTextViewFooterAccount,
                                @NonNull ImageButton drawerTextViewFooterChangeEnv,
                                @NonNull ImageButton drawerTextViewFooterLogout,
                                @NonNull NavigationView mainNavView) {
        this.rootView = rootView;
        this.drawerLayoutFooter = drawerLayoutFooter;
        this.drawerTextViewFooterAccount = drawerTextViewFooterAccount;
        this.drawerTextViewFooterChangeEnv = drawerTextViewFooterChangeEnv;
        this.drawerTextViewFooterLogout = drawerTextViewFooterLogout;
        this.mainNavView = mainNavView;
    }

    @Override
    @NonNull
    public NavigationView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDrawerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the returned root gets no layout
        // parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Passes false to the inflater even when attaching, so the parent only supplies layout
        // parameters and the add happens below, after inflation. parent must be non-null whenever
        // attachToParent is true, or addView throws.
        View root = inflater.inflate(io.quabevan.zoov.R.layout.layout_drawer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDrawerBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to report its ID.
        int id;
        // Each step stores its ID in id before searching, so a break leaves id set to the first
        // missing view. For example, a layout without the logout button reaches the throw with id
        // set to that button's ID, after the footer and the other two buttons were found.
        missingId: {
            id = R.id.drawer_layoutFooter;
            LinearLayout drawerLayoutFooter = ViewBindings.findChildViewById(rootView, id);
            if (drawerLayoutFooter == null) {
                break missingId;
            }

            id = R.id.drawer_textViewFooterAccount;
            ImageButton drawerTextViewFooterAccount = ViewBindings.findChildViewById(rootView, id);
            if (drawerTextViewFooterAccount == null) {
                break missingId;
            }

            id = R.id.drawer_textViewFooterChangeEnv;
            ImageButton drawerTextViewFooterChangeEnv = ViewBindings.findChildViewById(rootView, id);
            if (drawerTextViewFooterChangeEnv == null) {
                break missingId;
            }

            id = R.id.drawer_textViewFooterLogout;
            ImageButton drawerTextViewFooterLogout = ViewBindings.findChildViewById(rootView, id);
            if (drawerTextViewFooterLogout == null) {
                break missingId;
            }

            // No lookup is made here: the root itself is taken as the navigation view, so a root
            // of any other type fails with ClassCastException rather than the missing-ID error.
            NavigationView mainNavView = (NavigationView) rootView;

            return new LayoutDrawerBinding((NavigationView) rootView, drawerLayoutFooter,
                    drawerTextViewFooterAccount, drawerTextViewFooterChangeEnv, drawerTextViewFooterLogout,
                    mainNavView);
        }
        // This is reached only through a break. getResourceName turns the numeric ID into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
