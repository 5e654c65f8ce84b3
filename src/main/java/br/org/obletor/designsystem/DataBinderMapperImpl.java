/*
 * Maps data-binding layout ids and tags for nine design-system layouts to their binding classes.
 * getDataBinder first turns a resource id into a local index from 1 to 9 through layoutIndexById.
 * It then checks the root view's tag against the expected tag string before constructing the
 * binding. getLayoutId runs the reverse lookup from tag to resource id through LayoutIdMap, and
 * convertBrIdToString names binding variable ids through BrIdNames. Lookups that miss return 0 or
 * null rather than throwing.
 */
package br.org.obletor.designsystem;

import app.binding.ButtonLayoutBinding;
import app.binding.ColorTextBinding;
import app.binding.ExtendedFormBinding;
import app.binding.IconTextBinding;
import app.binding.RecyclerListBinding;
import app.binding.SearchBinding;
import app.binding.SingleTextLayoutBinding;
import app.binding.SpinnerBinding;
import app.binding.TextRowsBinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the id is not one of these layouts.
   */
  private static final int LAYOUT_VIEWDSCBOTAO = 1;

  private static final int LAYOUT_VIEWDSCBOTAOICONE = 2;

  private static final int LAYOUT_VIEWDSCINPUT = 3;

  private static final int LAYOUT_VIEWDSCITEMLISTA = 4;

  private static final int LAYOUT_VIEWDSCLISTA = 5;

  private static final int LAYOUT_VIEWDSCSELECTOR = 6;

  private static final int LAYOUT_VIEWDSCSELECTORCHIP = 7;

  private static final int LAYOUT_VIEWDSCSELECTORDROPDOWNSIMPLES = 8;

  private static final int LAYOUT_VIEWDSCTOOLBARBARRAPESQUISA = 9;

  // Maps a layout resource id to its local index used in getDataBinder.
  public static final SparseIntArray layoutIndexById = new SparseIntArray(9);

  static {
    // These nine entries must stay in step with the switch in getDataBinder and with LayoutIdMap.
    // An id added here without a matching case would fall through to null.
    layoutIndexById.put(R.layout.view_dsc_botao, LAYOUT_VIEWDSCBOTAO);
    layoutIndexById.put(R.layout.view_dsc_botao_icone, LAYOUT_VIEWDSCBOTAOICONE);
    layoutIndexById.put(R.layout.view_dsc_input, LAYOUT_VIEWDSCINPUT);
    layoutIndexById.put(R.layout.view_dsc_item_lista, LAYOUT_VIEWDSCITEMLISTA);
    layoutIndexById.put(R.layout.view_dsc_lista, LAYOUT_VIEWDSCLISTA);
    layoutIndexById.put(R.layout.view_dsc_selector, LAYOUT_VIEWDSCSELECTOR);
    layoutIndexById.put(R.layout.view_dsc_selector_chip, LAYOUT_VIEWDSCSELECTORCHIP);
    layoutIndexById.put(R.layout.view_dsc_selector_dropdown_simples, LAYOUT_VIEWDSCSELECTORDROPDOWNSIMPLES);
    layoutIndexById.put(R.layout.view_dsc_toolbar_barra_pesquisa, LAYOUT_VIEWDSCTOOLBARBARRAPESQUISA);
  }

  @Override
  public List<DataBinderMapper> collectDependencies(
      ) {
    // Lists the androidx base-adapters mapper as this mapper's only dependency, which matches the
    // capacity of 1.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Unknown ids come back as 0, which skips the block and returns null; for example, a layout id
    // not registered above yields 0 here.
    int localizedLayoutId = layoutIndexById.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag must equal the tag string paired with the layout. A missing tag is a hard error,
      // not a miss.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the one tag string for its layout and otherwise throws
      // IllegalArgumentException naming the received tag. For example, R.layout.view_dsc_input
      // gives index 3, and the tag "layout/view_dsc_input_0" yields an ExtendedFormBinding.
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWDSCBOTAO: {
          if ("layout/view_dsc_botao_0".equals(tag)) {
            return new ButtonLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_dsc_botao is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDSCBOTAOICONE: {
          if ("layout/view_dsc_botao_icone_0".equals(tag)) {
            return new IconTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_dsc_botao_icone is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDSCINPUT: {
          if ("layout/view_dsc_input_0".equals(tag)) {
            return new ExtendedFormBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_dsc_input is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDSCITEMLISTA: {
          if ("layout/view_dsc_item_lista_0".equals(tag)) {
            return new TextRowsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_dsc_item_lista is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDSCLISTA: {
          if ("layout/view_dsc_lista_0".equals(tag)) {
            return new RecyclerListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_dsc_lista is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDSCSELECTOR: {
          if ("layout/view_dsc_selector_0".equals(tag)) {
            return new SpinnerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_dsc_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDSCSELECTORCHIP: {
          if ("layout/view_dsc_selector_chip_0".equals(tag)) {
            return new SingleTextLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_dsc_selector_chip is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDSCSELECTORDROPDOWNSIMPLES: {
          if ("layout/view_dsc_selector_dropdown_simples_0".equals(tag)) {
            return new ColorTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_dsc_selector_dropdown_simples is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDSCTOOLBARBARRAPESQUISA: {
          if ("layout/view_dsc_toolbar_barra_pesquisa_0".equals(tag)) {
            return new SearchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_dsc_toolbar_barra_pesquisa is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not one of the nine registered layouts, since every case above
    // either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty views array returns null before any lookup, so views[0] below is never read
    // out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIndexById.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. For a registered layout a missing tag throws;
      // otherwise the method falls through to null, as no multi-view binding is built here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0 without touching the map, the same value returned for an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The lookup needs the exact tag string. For example, "layout/view_dsc_lista_0" gives
    // R.layout.view_dsc_lista, and any other string gives 0.
    Integer tmpVal = LayoutIdMap.layoutIdByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 3, so callers receive null for an unknown
    // id.
    String tmpVal = BrIdNames.brIdStrings.get(localId);
    return tmpVal;
  }

  public static class BrIdNames {
    /**
     * Index 0 is "_all" and 1 to 3 name the binding variables model, selected and text; the
     * capacity of 4 matches these entries.
     */
    public static final SparseArray<String> brIdStrings = new SparseArray<String>(4);

    static {
      brIdStrings.put(0, "_all");
      brIdStrings.put(1, "model");
      brIdStrings.put(2, "selected");
      brIdStrings.put(3, "text");
    }
  }

  public static class LayoutIdMap {
    /**
     * Each tag here is the same string getDataBinder compares against for that layout, so an edit
     * to a tag must change both places.
     */
    public static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(9);

    static {
      layoutIdByTag.put("layout/view_dsc_botao_0", R.layout.view_dsc_botao);
      layoutIdByTag.put("layout/view_dsc_botao_icone_0", R.layout.view_dsc_botao_icone);
      layoutIdByTag.put("layout/view_dsc_input_0", R.layout.view_dsc_input);
      layoutIdByTag.put("layout/view_dsc_item_lista_0", R.layout.view_dsc_item_lista);
      layoutIdByTag.put("layout/view_dsc_lista_0", R.layout.view_dsc_lista);
      layoutIdByTag.put("layout/view_dsc_selector_0", R.layout.view_dsc_selector);
      layoutIdByTag.put("layout/view_dsc_selector_chip_0", R.layout.view_dsc_selector_chip);
      layoutIdByTag.put("layout/view_dsc_selector_dropdown_simples_0", R.layout.view_dsc_selector_dropdown_simples);
      layoutIdByTag.put("layout/view_dsc_toolbar_barra_pesquisa_0", R.layout.view_dsc_toolbar_barra_pesquisa);
    }
  }
}
