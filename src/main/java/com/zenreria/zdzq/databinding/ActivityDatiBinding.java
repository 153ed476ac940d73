/*
 * Holds typed references to the 23 views of the activity_dati layout. inflate builds the layout
 * and calls bind, which looks up every view by id in the order listed and stops at the first one
 * that is missing, throwing a NullPointerException with that id's resource name. When all are
 * found, bind passes them to the private constructor. Because the constructor is private and bind
 * is its only caller, each public field of an instance refers to a view that was found.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mwszgpf.yryrfbrozx.icciyvbms.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;

public final class ActivityDatiBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind requires it to be a QMUIWindowInsetLayout2.
   */
  @NonNull
  private final QMUIWindowInsetLayout2 rootView;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final FrameLayout bannerView2;

  /**
   * Bound from R.id.cbA, and optionB to optionD from cbB to cbD. They are typed as TextView, so
   * any view with these ids must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView optionA;

  @NonNull
  public final TextView optionB;

  @NonNull
  public final TextView optionC;

  @NonNull
  public final TextView optionD;

  @NonNull
  public final Button confirm;

  /**
   * Bound from R.id.ivA; iconB to iconD come from ivB to ivD, and questionIcon from ivQuestion.
   */
  @NonNull
  public final ImageView iconA;

  @NonNull
  public final ImageView iconB;

  @NonNull
  public final ImageView iconC;

  @NonNull
  public final ImageView iconD;

  @NonNull
  public final ImageView questionIcon;

  /**
   * Bound from R.id.layoutJieda; explanationText comes from tvJieda.
   */
  @NonNull
  public final ConstraintLayout explanationLayout;

  @NonNull
  public final QMUITopBarLayout topBar;

  /**
   * Bound from R.id.tvCorrect; emptyText comes from R.id.tv_empty.
   */
  @NonNull
  public final TextView correctText;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView explanationText;

  /**
   * nextButton and previousButton are bound from R.id.tvNext and R.id.tvPre; despite the tv prefix
   * on those ids, the views must be QMUIAlphaImageButton instances.
   */
  @NonNull
  public final QMUIAlphaImageButton nextButton;

  /**
   * positionText, questionText, tipsText and yourAnswerText come from tvPosition, tvQuestion,
   * tvTips and tvYours.
   */
  @NonNull
  public final TextView positionText;

  @NonNull
  public final QMUIAlphaImageButton previousButton;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final TextView yourAnswerText;

  /**
   * Only stores the references and checks nothing itself; it relies on bind, its only caller,
   * having already rejected missing views.
   */
  private ActivityDatiBinding(@NonNull QMUIWindowInsetLayout2 rootView,
      @NonNull FrameLayout bannerView, @NonNull FrameLayout bannerView2,
      @NonNull TextView optionA, @NonNull TextView optionB, @NonNull TextView optionC,
      @NonNull TextView optionD, @NonNull Button confirm, @NonNull ImageView iconA,
      @NonNull ImageView iconB, @NonNull ImageView iconC, @NonNull ImageView iconD,
      @NonNull ImageView questionIcon, @NonNull ConstraintLayout explanationLayout,
      @NonNull QMUITopBarLayout topBar, @NonNull TextView correctText,
      @NonNull TextView emptyText, @NonNull TextView explanationText,
      @NonNull QMUIAlphaImageButton nextButton, @NonNull TextView positionText,
      @NonNull QMUIAlphaImageButton previousButton, @NonNull TextView questionText,
      @NonNull TextView tipsText, @NonNull TextView yourAnswerText) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.bannerView2 = bannerView2;
    this.optionA = optionA;
    this.optionB = optionB;
    this.optionC = optionC;
    this.optionD = optionD;
    this.confirm = confirm;
    this.iconA = iconA;
    this.iconB = iconB;
    this.iconC = iconC;
    this.iconD = iconD;
    this.questionIcon = questionIcon;
    this.explanationLayout = explanationLayout;
    this.topBar = topBar;
    this.correctText = correctText;
    this.emptyText = emptyText;
    this.explanationText = explanationText;
    this.nextButton = nextButton;
    this.positionText = positionText;
    this.previousButton = previousButton;
    this.questionText = questionText;
    this.tipsText = tipsText;
    this.yourAnswerText = yourAnswerText;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDatiBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDatiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root itself. When attachToParent is
    // true, that root is added to the parent afterwards, and a null parent then throws at addView.
    View root = inflater.inflate(R.layout.activity_dati, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDatiBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, reported below.
    int id;
    missingId: {
      id = R.id.bannerView;
      // Each lookup result is cast to the declared type of its local, so a view with the right id
      // but the wrong type throws ClassCastException here instead of reaching the missing-id
      // report.
      FrameLayout bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.bannerView2;
      FrameLayout bannerView2 = ViewBindings.findChildViewById(rootView, id);
      if (bannerView2 == null) {
        break missingId;
      }

      // The four options are checked in order from A to D, then confirm, then the four icons; with
      // both cbB and ivC missing, the error names only cbB.
      id = R.id.cbA;
      TextView optionA = ViewBindings.findChildViewById(rootView, id);
      if (optionA == null) {
        break missingId;
      }

      id = R.id.cbB;
      TextView optionB = ViewBindings.findChildViewById(rootView, id);
      if (optionB == null) {
        break missingId;
      }

      id = R.id.cbC;
      TextView optionC = ViewBindings.findChildViewById(rootView, id);
      if (optionC == null) {
        break missingId;
      }

      id = R.id.cbD;
      TextView optionD = ViewBindings.findChildViewById(rootView, id);
      if (optionD == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.ivA;
      ImageView iconA = ViewBindings.findChildViewById(rootView, id);
      if (iconA == null) {
        break missingId;
      }

      id = R.id.ivB;
      ImageView iconB = ViewBindings.findChildViewById(rootView, id);
      if (iconB == null) {
        break missingId;
      }

      id = R.id.ivC;
      ImageView iconC = ViewBindings.findChildViewById(rootView, id);
      if (iconC == null) {
        break missingId;
      }

      id = R.id.ivD;
      ImageView iconD = ViewBindings.findChildViewById(rootView, id);
      if (iconD == null) {
        break missingId;
      }

      id = R.id.ivQuestion;
      ImageView questionIcon = ViewBindings.findChildViewById(rootView, id);
      if (questionIcon == null) {
        break missingId;
      }

      id = R.id.layoutJieda;
      ConstraintLayout explanationLayout = ViewBindings.findChildViewById(rootView, id);
      if (explanationLayout == null) {
        break missingId;
      }

      // R.id.topbar is also used by ActivityBofangBinding and GameActivity; lookups search only
      // inside this rootView, so the shared id matches this layout's own top bar.
      id = R.id.topbar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvCorrect;
      TextView correctText = ViewBindings.findChildViewById(rootView, id);
      if (correctText == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.tvJieda;
      TextView explanationText = ViewBindings.findChildViewById(rootView, id);
      if (explanationText == null) {
        break missingId;
      }

      id = R.id.tvNext;
      QMUIAlphaImageButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextView positionText = ViewBindings.findChildViewById(rootView, id);
      if (positionText == null) {
        break missingId;
      }

      id = R.id.tvPre;
      QMUIAlphaImageButton previousButton = ViewBindings.findChildViewById(rootView, id);
      if (previousButton == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      id = R.id.tvYours;
      TextView yourAnswerText = ViewBindings.findChildViewById(rootView, id);
      if (yourAnswerText == null) {
        break missingId;
      }

      // Reached only after all 23 lookups succeed. The argument order must match the constructor's
      // parameter list, because several neighbouring parameters share a type and a swap between
      // them would still compile.
      return new ActivityDatiBinding((QMUIWindowInsetLayout2) rootView, bannerView, bannerView2,
          optionA, optionB, optionC, optionD, confirm, iconA, iconB, iconC, iconD, questionIcon,
          explanationLayout, topBar, correctText, emptyText, explanationText, nextButton,
          positionText, previousButton, questionText, tipsText, yourAnswerText);
    }
    // id still holds the last id tried, which is the missing one; when only the last view is
    // absent, the message ends in id/tvYours.
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
