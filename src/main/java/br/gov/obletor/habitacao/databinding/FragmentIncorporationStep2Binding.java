/*
 * Resolves the views of the fragment_incorporation_step_2 layout, rooted in a ScrollView, into a
 * holder of typed fields, among them numbered bullet images and subtitles, titles, a check box and
 * a button. Both inflate forms inflate the layout detached and end in bind. bind checks each
 * required ID in a fixed order and builds the holder only if none is missing. A missing ID stops
 * binding at once with a NullPointerException that names it.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

/**
 * There is no public constructor; bind is the only place that creates an instance, and it does so
 * only when every view has been found.
 */
public final class FragmentIncorporationStep2Binding {
/**
 * Stored after a cast to ScrollView in bind and returned unchanged by getRoot.
 */
@NonNull
private final ScrollView rootView;

@NonNull
public final Button btnActionIncorporation;

@NonNull
public final ImageView bullet1;

@NonNull
public final ImageView bullet2;

@NonNull
public final ImageView bullet3;

@NonNull
public final ImageView bullet4;

@NonNull
public final ImageView bullet5;

@NonNull
public final ImageView bullet6;

@NonNull
public final ImageView bullet7;

@NonNull
public final ImageView bullet8;

@NonNull
public final CheckBox checkboxIncorporation;

@NonNull
public final TextView labelTitle1;

@NonNull
public final TextView labelTitle2;

@NonNull
public final TextView labelTitle3;

@NonNull
public final TextView subtitle1;

@NonNull
public final TextView subtitle2;

@NonNull
public final TextView subtitle3;

@NonNull
public final TextView subtitle4;

@NonNull
public final TextView subtitle5;

@NonNull
public final TextView subtitle6;

@NonNull
public final TextView subtitle7;

@NonNull
public final TextView subtitle8;

/**
 * The parameter order, root first and then the views in the order bind looks them up, has to match
 * the call in bind.
 */
private FragmentIncorporationStep2Binding(@NonNull ScrollView rootView,
    @NonNull Button btnActionIncorporation, @NonNull ImageView bullet1, @NonNull ImageView bullet2,
    @NonNull ImageView bullet3, @NonNull ImageView bullet4, @NonNull ImageView bullet5,
    @NonNull ImageView bullet6, @NonNull ImageView bullet7, @NonNull ImageView bullet8,
    @NonNull CheckBox checkboxIncorporation, @NonNull TextView labelTitle1,
    @NonNull TextView labelTitle2, @NonNull TextView labelTitle3, @NonNull TextView subtitle1,
    @NonNull TextView subtitle2, @NonNull TextView subtitle3, @NonNull TextView subtitle4,
    @NonNull TextView subtitle5, @NonNull TextView subtitle6, @NonNull TextView subtitle7,
    @NonNull TextView subtitle8) {
  this.rootView = rootView;
  this.btnActionIncorporation = btnActionIncorporation;
  this.bullet1 = bullet1;
  this.bullet2 = bullet2;
  this.bullet3 = bullet3;
  this.bullet4 = bullet4;
  this.bullet5 = bullet5;
  this.bullet6 = bullet6;
  this.bullet7 = bullet7;
  this.bullet8 = bullet8;
  this.checkboxIncorporation = checkboxIncorporation;
  this.labelTitle1 = labelTitle1;
  this.labelTitle2 = labelTitle2;
  this.labelTitle3 = labelTitle3;
  this.subtitle1 = subtitle1;
  this.subtitle2 = subtitle2;
  this.subtitle3 = subtitle3;
  this.subtitle4 = subtitle4;
  this.subtitle5 = subtitle5;
  this.subtitle6 = subtitle6;
  this.subtitle7 = subtitle7;
  this.subtitle8 = subtitle8;
}

/**
 * Returns the same reference that bind stored, the view bind was given.
 */
@NonNull
public ScrollView getRoot() {
  return rootView;
}

/**
 * Equivalent to calling the other overload with a null parent and attachToParent false, so the
 * result is not attached to any parent.
 */
@NonNull
public static FragmentIncorporationStep2Binding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

/**
 * attachToParent true makes this method call parent.addView on the inflated root; with a null
 * parent that call throws, so a parent is needed whenever attaching is asked for.
 */
@NonNull
public static FragmentIncorporationStep2Binding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Passing attach false makes the return value the layout's root instead of parent, and bind then
  // casts that root to ScrollView.
  View root = inflater.inflate(R.layout.fragment_incorporation_step_2, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  // bind runs after any addView, so if the layout lacks an ID, its root may already be inside
  // parent when the exception is thrown.
  return bind(root);
}

/**
 * Looks views up below the given root and never inflates; the root may come from any inflation as
 * long as it holds every ID below.
 */
@NonNull
public static FragmentIncorporationStep2Binding bind(@NonNull View rootView) {
  // Updated right before each lookup, so the last value written is the ID that failed when the
  // block is left by break.
  int id;
  missingId: {
    id = R.id.btn_action_incorporation;
    Button btnActionIncorporation = ViewBindings.findChildViewById(rootView, id);
    if (btnActionIncorporation == null) {
      break missingId;
    }

    // The numbered bullets are looked up one by one in ascending order; if bullet_2 and bullet_5
    // were both absent, binding stops at bullet_2 and bullet_5 is never checked.
    id = R.id.bullet_1;
    ImageView bullet1 = ViewBindings.findChildViewById(rootView, id);
    if (bullet1 == null) {
      break missingId;
    }

    id = R.id.bullet_2;
    ImageView bullet2 = ViewBindings.findChildViewById(rootView, id);
    if (bullet2 == null) {
      break missingId;
    }

    id = R.id.bullet_3;
    ImageView bullet3 = ViewBindings.findChildViewById(rootView, id);
    if (bullet3 == null) {
      break missingId;
    }

    id = R.id.bullet_4;
    ImageView bullet4 = ViewBindings.findChildViewById(rootView, id);
    if (bullet4 == null) {
      break missingId;
    }

    id = R.id.bullet_5;
    ImageView bullet5 = ViewBindings.findChildViewById(rootView, id);
    if (bullet5 == null) {
      break missingId;
    }

    id = R.id.bullet_6;
    ImageView bullet6 = ViewBindings.findChildViewById(rootView, id);
    if (bullet6 == null) {
      break missingId;
    }

    id = R.id.bullet_7;
    ImageView bullet7 = ViewBindings.findChildViewById(rootView, id);
    if (bullet7 == null) {
      break missingId;
    }

    id = R.id.bullet_8;
    ImageView bullet8 = ViewBindings.findChildViewById(rootView, id);
    if (bullet8 == null) {
      break missingId;
    }

    // A view under checkbox_incorporation that is not a CheckBox fails at this assignment with a
    // ClassCastException, not with the missing-view message.
    id = R.id.checkbox_incorporation;
    CheckBox checkboxIncorporation = ViewBindings.findChildViewById(rootView, id);
    if (checkboxIncorporation == null) {
      break missingId;
    }

    id = R.id.label_title_1;
    TextView labelTitle1 = ViewBindings.findChildViewById(rootView, id);
    if (labelTitle1 == null) {
      break missingId;
    }

    id = R.id.label_title_2;
    TextView labelTitle2 = ViewBindings.findChildViewById(rootView, id);
    if (labelTitle2 == null) {
      break missingId;
    }

    id = R.id.label_title_3;
    TextView labelTitle3 = ViewBindings.findChildViewById(rootView, id);
    if (labelTitle3 == null) {
      break missingId;
    }

    id = R.id.subtitle_1;
    TextView subtitle1 = ViewBindings.findChildViewById(rootView, id);
    if (subtitle1 == null) {
      break missingId;
    }

    id = R.id.subtitle_2;
    TextView subtitle2 = ViewBindings.findChildViewById(rootView, id);
    if (subtitle2 == null) {
      break missingId;
    }

    id = R.id.subtitle_3;
    TextView subtitle3 = ViewBindings.findChildViewById(rootView, id);
    if (subtitle3 == null) {
      break missingId;
    }

    id = R.id.subtitle_4;
    TextView subtitle4 = ViewBindings.findChildViewById(rootView, id);
    if (subtitle4 == null) {
      break missingId;
    }

    id = R.id.subtitle_5;
    TextView subtitle5 = ViewBindings.findChildViewById(rootView, id);
    if (subtitle5 == null) {
      break missingId;
    }

    id = R.id.subtitle_6;
    TextView subtitle6 = ViewBindings.findChildViewById(rootView, id);
    if (subtitle6 == null) {
      break missingId;
    }

    id = R.id.subtitle_7;
    TextView subtitle7 = ViewBindings.findChildViewById(rootView, id);
    if (subtitle7 == null) {
      break missingId;
    }

    id = R.id.subtitle_8;
    TextView subtitle8 = ViewBindings.findChildViewById(rootView, id);
    if (subtitle8 == null) {
      break missingId;
    }

    // Reached only after the last lookup has succeeded; the ScrollView cast is the final check and
    // fails with ClassCastException for a root of another type.
    return new FragmentIncorporationStep2Binding((ScrollView) rootView, btnActionIncorporation,
        bullet1, bullet2, bullet3, bullet4, bullet5, bullet6, bullet7, bullet8,
        checkboxIncorporation, labelTitle1, labelTitle2, labelTitle3, subtitle1, subtitle2,
        subtitle3, subtitle4, subtitle5, subtitle6, subtitle7, subtitle8);
  }
  // Turns the numeric ID into its "package:id/name" form, for example
  // "br.gov.obletor.habitacao:id/bullet_3", so the exception names the missing view.
  String missingId = rootView.getResources().getResourceName(id);
  // The message combines the fixed prefix with the resource name, and no holder is returned on
  // this path.
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
