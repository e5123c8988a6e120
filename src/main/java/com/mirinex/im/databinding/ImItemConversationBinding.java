/*
 * Holds typed references to the views of the im_item_conversation layout, so list code can reach
 * them without repeated lookups. Both inflate overloads end in bind, and bind can also wrap a root
 * that was inflated elsewhere. bind resolves fourteen child views by ID in a fixed order and
 * passes them, together with the root cast to ItemMenuLayout, to the private constructor. If any
 * ID is absent, bind throws before a binding exists. All fields are final, so a binding keeps the
 * same views for its whole life.
 */
package com.mirinex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mirinex.im.R;
import com.mirinex.im.message.headicon.ConversationIconView;
import com.gf.base.view.ItemMenuLayout;
import com.gf.base.view.roundshpe.RoundTextView;

/**
 * 会话列表的 item Binding
 */
public final class ImItemConversationBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind fills it by casting the passed view, so
   * the layout's root must be an ItemMenuLayout.
   */
  @NonNull
  private final ItemMenuLayout rootView;

  @NonNull
  public final LinearLayout conversationDel;

  @NonNull
  public final RoundTextView conversationDot;

  @NonNull
  public final ConversationIconView conversationIcon;

  @NonNull
  public final AppCompatTextView conversationMessage;

  @NonNull
  public final AppCompatTextView conversationName;

  @NonNull
  public final AppCompatImageView conversationQuietDot;

  @NonNull
  public final AppCompatImageView conversationQuietIcon;

  @NonNull
  public final AppCompatTextView conversationReadState;

  @NonNull
  public final LinearLayout conversationReadStateLayout;

  @NonNull
  public final ConstraintLayout conversationRoot;

  /**
   * This is the same object as rootView. bind assigns it from the root itself instead of looking
   * it up by ID, so the public field and the private rootView always point at one view.
   */
  @NonNull
  public final ItemMenuLayout conversationRootLayout;

  @NonNull
  public final AppCompatTextView conversationTime;

  @NonNull
  public final RoundTextView conversationType;

  @NonNull
  public final AppCompatImageView imConversationTop;

  @NonNull
  public final ImageView messageStatusIv;

  /**
   * Only bind calls this, and only after every lookup has been checked for null. That check is
   * what makes the non-null marks on each parameter hold.
   */
  private ImItemConversationBinding(@NonNull ItemMenuLayout rootView,
      @NonNull LinearLayout conversationDel, @NonNull RoundTextView conversationDot,
      @NonNull ConversationIconView conversationIcon,
      @NonNull AppCompatTextView conversationMessage, @NonNull AppCompatTextView conversationName,
      @NonNull AppCompatImageView conversationQuietDot,
      @NonNull AppCompatImageView conversationQuietIcon,
      @NonNull AppCompatTextView conversationReadState,
      @NonNull LinearLayout conversationReadStateLayout,
      @NonNull ConstraintLayout conversationRoot,
      @NonNull ItemMenuLayout conversationRootLayout, @NonNull AppCompatTextView conversationTime,
      @NonNull RoundTextView conversationType, @NonNull AppCompatImageView imConversationTop,
      @NonNull ImageView messageStatusIv) {
    this.rootView = rootView;
    this.conversationDel = conversationDel;
    this.conversationDot = conversationDot;
    this.conversationIcon = conversationIcon;
    this.conversationMessage = conversationMessage;
    this.conversationName = conversationName;
    this.conversationQuietDot = conversationQuietDot;
    this.conversationQuietIcon = conversationQuietIcon;
    this.conversationReadState = conversationReadState;
    this.conversationReadStateLayout = conversationReadStateLayout;
    this.conversationRoot = conversationRoot;
    this.conversationRootLayout = conversationRootLayout;
    this.conversationTime = conversationTime;
    this.conversationType = conversationType;
    this.imConversationTop = imConversationTop;
    this.messageStatusIv = messageStatusIv;
  }

  @Override
  @NonNull
  public ItemMenuLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The inflater therefore builds no LayoutParams
   * from the root's layout_ attributes, and the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ImItemConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build LayoutParams for the root, and that parent's type
   * decides which kind is built.
   */
  @NonNull
  public static ImItemConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching here would make inflate return the parent rather than the item root, so attachment
    // is left to the step below and bind always receives the item root.
    View root = inflater.inflate(R.layout.im_item_conversation, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first ID that findViewById cannot resolve within rootView and its descendants.
   * For example, if conversation_dot is absent, conversation_del has already been found, no later
   * lookup runs, and the error names conversation_dot.
   */
  @NonNull
  public static ImItemConversationBinding bind(@NonNull View rootView) {
    // Keeps the ID of the lookup in progress, so after a break it still identifies the view that
    // was missing.
    int id;
    // A failed lookup breaks out of this labeled block and falls through to the exception.
    // Reaching the return inside means every lookup succeeded.
    missingId: {
      id = R.id.conversation_del;
      LinearLayout conversationDel = rootView.findViewById(id);
      if (conversationDel == null) {
        break missingId;
      }

      id = R.id.conversation_dot;
      RoundTextView conversationDot = rootView.findViewById(id);
      if (conversationDot == null) {
        break missingId;
      }

      id = R.id.conversation_icon;
      ConversationIconView conversationIcon = rootView.findViewById(id);
      if (conversationIcon == null) {
        break missingId;
      }

      id = R.id.conversation_message;
      AppCompatTextView conversationMessage = rootView.findViewById(id);
      if (conversationMessage == null) {
        break missingId;
      }

      id = R.id.conversation_name;
      AppCompatTextView conversationName = rootView.findViewById(id);
      if (conversationName == null) {
        break missingId;
      }

      id = R.id.conversation_quiet_dot;
      AppCompatImageView conversationQuietDot = rootView.findViewById(id);
      if (conversationQuietDot == null) {
        break missingId;
      }

      id = R.id.conversation_quiet_icon;
      AppCompatImageView conversationQuietIcon = rootView.findViewById(id);
      if (conversationQuietIcon == null) {
        break missingId;
      }

      id = R.id.conversation_read_state;
      AppCompatTextView conversationReadState = rootView.findViewById(id);
      if (conversationReadState == null) {
        break missingId;
      }

      id = R.id.conversation_read_state_layout;
      LinearLayout conversationReadStateLayout = rootView.findViewById(id);
      if (conversationReadStateLayout == null) {
        break missingId;
      }

      id = R.id.conversation_root;
      ConstraintLayout conversationRoot = rootView.findViewById(id);
      if (conversationRoot == null) {
        break missingId;
      }

      // Nothing is looked up for this one. If the root is of another type, this cast fails with a
      // ClassCastException rather than the missing-ID error.
      ItemMenuLayout conversationRootLayout = (ItemMenuLayout) rootView;

      id = R.id.conversation_time;
      AppCompatTextView conversationTime = rootView.findViewById(id);
      if (conversationTime == null) {
        break missingId;
      }

      id = R.id.conversation_type;
      RoundTextView conversationType = rootView.findViewById(id);
      if (conversationType == null) {
        break missingId;
      }

      id = R.id.im_conversation_top;
      AppCompatImageView imConversationTop = rootView.findViewById(id);
      if (imConversationTop == null) {
        break missingId;
      }

      id = R.id.message_status_iv;
      ImageView messageStatusIv = rootView.findViewById(id);
      if (messageStatusIv == null) {
        break missingId;
      }

      // A view found under an ID but of a different type than its field fails on assignment with a
      // ClassCastException, not with the missing-ID message.
      return new ImItemConversationBinding((ItemMenuLayout) rootView, conversationDel,
          conversationDot, conversationIcon, conversationMessage, conversationName,
          conversationQuietDot, conversationQuietIcon, conversationReadState,
          conversationReadStateLayout, conversationRoot, conversationRootLayout, conversationTime,
          conversationType, imConversationTop, messageStatusIv);
    }
    // Turns the numeric ID into its resource name, in the package:type/entry form, so the message
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
