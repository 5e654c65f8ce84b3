/*
 * Implements several callback interfaces in one class, and each method casts target to the type
 * its callback expects. Each instance must be paired with a target of the matching type, since a
 * mismatched cast throws ClassCastException.
 */
package br.gov.obletor.habitacao.ui.origination.proposal_follow.view;

import android.database.Cursor;
import android.view.MenuItem;

import androidx.appcompat.widget.q0_2;

import br.gov.obletor.habitacao.ui.origination.proposal_follow.view_model.ProposalFollowUpViewModel;

import d6.c_2;

import g6.r_2;

import java.util.Objects;
import java.util.concurrent.ScheduledFuture;

import m6.j_2;
import m6.l_2;

import n6.d_2;
import n6.p_2;

import t7.i_2;

// Shared callback class; the target is cast per callback and kind selects the branch in e().
public final class ProposalFollowDispatcher implements q0_2.a_2, ad.b_2, o6.b_2.a_2, p_2.b_2, t7.d_2 {
    /**
     * kind only steers e(): the values 2 and 3 each pick their own branch, and any other value
     * runs the loop.
     */
    public final int kind;
    public final Object target;

    public ProposalFollowDispatcher(Object obj, int n) {
        this.kind = n;
        this.target = obj;
    }

    @Override
    public Object a(Object object) {
        p_2 store = (p_2)this.target;
        Cursor cursor = (Cursor)object;
        c_2 ignored = p_2.C;
        Objects.requireNonNull(store);
        // For each row, column 0 is read as an int and column 1 as a string, and both go to
        // store.c; an empty cursor does nothing.
        while (cursor.moveToNext()) {
            int value = cursor.getInt(0);
            String text = cursor.getString(1);
            store.c(value, j6.c_2.a_2.MAX_RETRIES_REACHED, text);
        }
        return null;
    }

    @Override
    public void c(i_2 task) {
        ((ScheduledFuture)this.target).cancel(false);
    }

    @Override
    public Object e() {
        int n = this.kind;
        if (n != 2 && n != 3) {
            l_2 source = (l_2)this.target;
            // Example: a kind of 0 or 1 lands here and calls c.b with the value 1 on each entry
            // from b.L().
            for (r_2 entry : source.b.L()) {
                source.c.b(entry, 1);
            }
            return null;
        }
        if (n == 2) {
            return ((d_2)this.target).i();
        }
        ((j_2)this.target).i.k();
        return null;
    }

    @Override
    public void b(Object object) {
        ProposalFollowUpViewModel.onFollowUpProposalError((ProposalFollowUpViewModel)this.target, (Throwable)object);
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        return ProposalFollowActivity.onDeleteMenuSelected((ProposalFollowActivity)this.target, menuItem);
    }
}
