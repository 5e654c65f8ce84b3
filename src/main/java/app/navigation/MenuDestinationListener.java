/*
 * Keeps a menu's checked items in step with navigation. On each destination change it checks every
 * item for which b_2.g0 matches the destination, and it unregisters itself once the menu view is
 * gone.
 */
package app.navigation;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import j7.b_2;

import java.lang.ref.WeakReference;
import java.util.Objects;

import o8.f_2;

import z3.l_2;
import z3.s_2;

public final class MenuDestinationListener implements l_2.b_2 {
    /**
     * The view is held weakly so that this listener, registered on the controller, does not keep
     * the menu view alive. A cleared reference is what triggers removal.
     */
    public final WeakReference<f_2> menuViewRef;
    public final l_2 navController;

    public MenuDestinationListener(WeakReference<f_2> menuView, l_2 navController) {
        this.menuViewRef = menuView;
        this.navController = navController;
    }

    @Override
    public void onDestinationChanged(l_2 controller, s_2 destination, Bundle arguments) {
        b_2.w(controller, "controller");
        b_2.w(destination, "destination");
        f_2 view = this.menuViewRef.get();
        if (view == null) {
            // The menu view is gone, so stop listening for destination changes.
            l_2 ownerController = this.navController;
            Objects.requireNonNull(ownerController);
            ownerController.q.remove(this);
        } else {
            Menu menu = view.getMenu();
            b_2.v(menu, "view.menu");
            int itemCount = menu.size();

            // Matching items are only set checked here, and this loop never unchecks an item.
            for (int index = 0; index < itemCount; ++index) {
                MenuItem item = menu.getItem(index);
                b_2.s(item, "getItem(index)");
                if (b_2.g0(destination, item.getItemId())) {
                    item.setChecked(true);
                }
            }
        }

    }
}
