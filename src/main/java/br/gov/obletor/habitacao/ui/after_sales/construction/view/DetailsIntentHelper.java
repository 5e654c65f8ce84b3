package br.gov.obletor.habitacao.ui.after_sales.construction.view;

import android.content.Context;
import android.content.Intent;

import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractDetailsResponse;

public final class DetailsIntentHelper {
    public static final DetailsIntentHelper INSTANCE = new DetailsIntentHelper();

    /**
     * key is the extra key; the started screen must read details back under the same key. The
     * intent is only built here, not started.
     */
    public static Intent buildDetailsIntent(Context context, Class<?> cls, String key, ContractDetailsResponse.Details details) {
        Intent intent = new Intent(context, cls);
        intent.putExtra(key, details);
        return intent;
    }

    /**
     * Returns the builder unfinished so callers can append more. For example, ("Parcela ", 3, " de
     * 12") gives "Parcela 3 de 12".
     */
    public static StringBuilder concatText(String prefix, int number, String suffix) {
        return new StringBuilder().append(prefix).append(number).append(suffix);
    }

}
