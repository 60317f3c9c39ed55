/*
 * Gives typed access to the activity_document layout, which holds a WebView and an included
 * toolbar. inflate creates the tree and passes its root to bind. bind finds the WebView first and
 * then the toolbar, wraps the toolbar in a nested ToolbarBinding, and returns a holder whose
 * fields are final. getRoot yields the LinearLayout root.
 */
package com.sz.taizhou.sj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sz.taizhou.sj.R;

public final class ActivityDocumentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView forumContext;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityDocumentBinding(@NonNull LinearLayout rootView, @NonNull WebView forumContext,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.forumContext = forumContext;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but the root is only added to parent on the next line when
    // asked.
    View root = inflater.inflate(R.layout.activity_document, parent, false);
    if (attachToParent) {
      // This call requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocumentBinding bind(@NonNull View rootView) {
    // Throws with the resource name of the first required child view that is missing.
    int id;
    missingId: {
      // The resource name forum_context maps to the field forumContext.
      id = R.id.forum_context;
      WebView forumContext = ViewBindings.findChildViewById(rootView, id);
      if (forumContext == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        // If the WebView exists but the toolbar does not, id now holds R.id.toolbar, so the
        // toolbar is the view reported.
        break missingId;
      }
      // Reached only with a non-null toolbar view, so the nested binding always wraps a real view.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityDocumentBinding((LinearLayout) rootView, forumContext, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
