package br.gov.obletor.habitacao.ui.after_sales.construction.view;

import android.content.Context;
import android.content.Intent;

import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractDetailsResponse;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import j0.b2_2;
import j0.d_2;
import j0.t1_2;

import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorAndIntentHelper implements x9.f_2 {
    public static final ExecutorAndIntentHelper INSTANCE = new ExecutorAndIntentHelper();

    // Supplies the shared scheduled executor registered by Firebase.
    @Override
    public Object b(x9.d_2 componentContainer) {
        return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
    }

    /**
     * str is the extra key; the started screen must read details back under the same key. The
     * intent is only built here, not started.
     */
    public static Intent buildDetailsIntent(Context context, Class<?> cls, String str, ContractDetailsResponse.Details details) {
        Intent intent = new Intent(context, cls);
        intent.putExtra(str, details);
        return intent;
    }

    /**
     * Returns the builder unfinished so callers can append more. For example, ("Parcela ", 3, " de
     * 12") gives "Parcela 3 de 12".
     */
    public static StringBuilder concatText(String str, int i10, String str2) {
        return new StringBuilder().append(str).append(i10).append(str2);
    }

    /**
     * Each dependency is paired with the name passed after it. If an earlier call throws, the
     * later dependencies are not reached.
     */
    public static void checkAllNotNull(
            d_2 dependencyOne,
            String dependencyOneName,
            b2_2 dependencyTwo,
            String dependencyTwoName,
            t1_2 dependencyThree,
            String dependencyThreeName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dependencyOne, dependencyOneName);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dependencyTwo, dependencyTwoName);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dependencyThree, dependencyThreeName);
    }
}
