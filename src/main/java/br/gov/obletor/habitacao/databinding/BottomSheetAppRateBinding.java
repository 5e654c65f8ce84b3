/*
 * Gives typed access to seven views inside a CoordinatorLayout root: one Button, four TextViews,
 * one ImageView and an inner ConstraintLayout. Both inflate overloads end in bind, which checks
 * all seven in a fixed order and throws at the first missing one, so a returned binding never
 * holds a null field. The class keeps no state beyond the references set once in the constructor.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class BottomSheetAppRateBinding implements ViewBinding {
  /**
   * The root is typed as CoordinatorLayout, so getRoot returns that type and bind casts to it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnAvaliar;

  /**
   * bind casts the view found for btn_avaliar_depois to TextView. The layout entry must therefore
   * be a TextView or a subclass of it, or a ClassCastException follows.
   */
  @NonNull
  public final TextView btnAvaliarDepois;

  @NonNull
  public final TextView btnAvaliarNegativo;

  @NonNull
  public final ImageView ivIcone;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView tvDescricao;

  @NonNull
  public final TextView tvTitulo;

  private BottomSheetAppRateBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnAvaliar, @NonNull TextView btnAvaliarDepois,
      @NonNull TextView btnAvaliarNegativo, @NonNull ImageView ivIcone,
      @NonNull ConstraintLayout layout, @NonNull TextView tvDescricao, @NonNull TextView tvTitulo) {
    this.rootView = rootView;
    this.btnAvaliar = btnAvaliar;
    this.btnAvaliarDepois = btnAvaliarDepois;
    this.btnAvaliarNegativo = btnAvaliarNegativo;
    this.ivIcone = ivIcone;
    this.layout = layout;
    this.tvDescricao = tvDescricao;
    this.tvTitulo = tvTitulo;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAppRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAppRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_app_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAppRateBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    // The lookups run in declaration order. If, say, btn_avaliar through layout resolve but
    // tv_descricao does not, id still holds R.id.tv_descricao when the break jumps out, and
    // tv_titulo is never searched.
    missingId: {
      id = R.id.btn_avaliar;
      Button btnAvaliar = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnAvaliar == null) {
        break missingId;
      }

      id = R.id.btn_avaliar_depois;
      TextView btnAvaliarDepois = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnAvaliarDepois == null) {
        break missingId;
      }

      id = R.id.btn_avaliar_negativo;
      TextView btnAvaliarNegativo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnAvaliarNegativo == null) {
        break missingId;
      }

      id = R.id.iv_icone;
      ImageView ivIcone = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcone == null) {
        break missingId;
      }

      // This looks up a child with the ID layout; the field it fills is a different view from the
      // CoordinatorLayout root.
      id = R.id.layout;
      ConstraintLayout layout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.tv_descricao;
      TextView tvDescricao = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescricao == null) {
        break missingId;
      }

      id = R.id.tv_titulo;
      TextView tvTitulo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitulo == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout fails this cast with ClassCastException, after all
      // seven child lookups have already succeeded.
      return new BottomSheetAppRateBinding((CoordinatorLayout) rootView, btnAvaliar,
          btnAvaliarDepois, btnAvaliarNegativo, ivIcone, layout, tvDescricao, tvTitulo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
