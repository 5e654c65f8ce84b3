/*
 * Bundles three captured values and a kind behind three callback interfaces. c(obj) takes a new
 * messaging token and saves it as JSON in the token store's SharedPreferences under a lock. It
 * then sends a NEW_TOKEN intent when the token differs from the earlier registration, and it
 * ignores kind. b(obj) and f(subscriber) forward to contract, property, debit, FGTS, incorporation
 * or payment-for-them methods chosen by kind.
 */
package app.data.callbacks;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import br.gov.obletor.habitacao.data.after_sales.contract.repository.ContractRepositoryImpl;
import br.gov.obletor.habitacao.data.after_sales.debit.model.DebitRequest;
import br.gov.obletor.habitacao.data.after_sales.debit.repository.DebitRepositoryImpl;
import br.gov.obletor.habitacao.data.after_sales.fgts.model.FgtsRequest;
import br.gov.obletor.habitacao.data.after_sales.fgts.repository.FgtsRepositoryImpl;
import br.gov.obletor.habitacao.data.after_sales.incorporation.model.IncorporationRequest;
import br.gov.obletor.habitacao.data.after_sales.incorporation.repository.IncorporationRepositoryImpl;
import br.gov.obletor.habitacao.data.after_sales.renegotiation.payment_for_them.model.PaymentForThemRequest;
import br.gov.obletor.habitacao.data.after_sales.renegotiation.payment_for_them.repository.PaymentForThemRepositoryImpl;
import br.gov.obletor.habitacao.data.common.model.CommonRequest;
import br.gov.obletor.habitacao.data.common.remote.CallBackRequest;
import br.gov.obletor.habitacao.ui.origination.online_proposal.property.caixa.view_model.PropertyCaixaViewModel;

import com.google.firebase.messaging.FirebaseMessaging;

import org.json.JSONException;
import org.json.JSONObject;

import pa.l_2;

import s9.e_2;

import t7.h_2;
import t7.i_2;

import xc.g_2;

public final class TokenRegistrationTask implements g_2, ad.b_2, h_2 {
    public final int kind;
    public final Object messaging;
    public final Object subtype;
    public final Object previousRegistration;

    /**
     * Sets kind 6. For that kind b and f take their default branches, while c uses all three
     * fields.
     */
    public TokenRegistrationTask(FirebaseMessaging messaging, String subtype, com.google.firebase.messaging.a_2.a_3 previousRegistration) {
        this.kind = 6;
        this.messaging = messaging;
        this.subtype = subtype;
        this.previousRegistration = previousRegistration;
    }

    /**
     * Unlike the other constructor, this one puts the second argument in previousRegistration and
     * the third in subtype. b and f pass them on as (first, second, third), in the order they were
     * given here.
     */
    public TokenRegistrationTask(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.messaging = first;
        this.previousRegistration = second;
        this.subtype = third;
    }

    @Override // t7.h_2
    public final i_2 c(Object obj) {
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.messaging;
        String subtypeName = (String) this.subtype;
        com.google.firebase.messaging.a_2.a_3 previousRegistration = (com.google.firebase.messaging.a_2.a_3) this.previousRegistration;
        String token = (String) obj;
        com.google.firebase.messaging.a_2 tokenStore = FirebaseMessaging.c(firebaseMessaging.d);
        String instanceKey = firebaseMessaging.d();
        String appVersion = firebaseMessaging.j.a();
        // The JSON is built and written while holding the token store's monitor, and commit()
        // writes synchronously before the lock is released.
        synchronized (tokenStore) {
            long currentTimeMillis = System.currentTimeMillis();
            int tokenConstant = com.google.firebase.messaging.a_2.a_3.e;
            String tokenJson = null;
            try {
                // The stored value records the token, the app version and the save time, such as
                // {"token":"T","appVersion":"V","timestamp":1000}.
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("token", token);
                jsonObject.put("appVersion", appVersion);
                jsonObject.put("timestamp", currentTimeMillis);
                tokenJson = jsonObject.toString();
            } catch (JSONException exception) {
                exception.toString();
            }
            // If building the JSON failed, tokenJson is still null and nothing is written, but the
            // token is still announced and returned below.
            if (tokenJson != null) {
                SharedPreferences.Editor edit = tokenStore.a.edit();
                edit.putString(tokenStore.a(instanceKey, subtypeName), tokenJson);
                edit.commit();
            }
        }
        // The intent is sent only when there was no earlier registration or its token differs, and
        // only for the app named "[DEFAULT]". An unchanged token is saved again but not announced.
        if (previousRegistration == null || !token.equals(previousRegistration.a)) {
            e_2 firebaseApp = firebaseMessaging.a;
            firebaseApp.a();
            if ("[DEFAULT]".equals(firebaseApp.b)) {
                // Level 3 is Log.DEBUG, and the call inside this check does not affect whether the
                // intent is sent.
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    firebaseMessaging.a.a();
                }
                Intent intent = new Intent("com.google.firebase.messaging.NEW_TOKEN");
                intent.putExtra("token", token);
                new l_2(firebaseMessaging.d).b(intent);
            }
        }
        // The token is returned through t7.l_2.e whether or not it was announced.
        return t7.l_2.e(token);
    }

    @Override // ad.b_2
    public final void b(Object obj) {
        // Kind 0 passes a CallBackRequest to the contract detail handler. Every other kind, 6
        // included, goes to the property confirm handler with a Boolean first argument.
        switch (this.kind) {
            case 0:
                ContractRepositoryImpl.onContractDetailResponse((ContractRepositoryImpl) this.messaging, (xc.e_2) this.previousRegistration, (String) this.subtype, (CallBackRequest) obj);
                return;
            default:
                PropertyCaixaViewModel.onConfirmPropertyResult((Boolean) this.messaging, (PropertyCaixaViewModel) this.previousRegistration, (String) this.subtype, obj);
                return;
        }
    }

    @Override // xc.g_2
    public final void f(xc.e_2 subscriber) {
        // Kinds 1, 2 and 3 choose debit, FGTS eligibility and incorporation requests, and any
        // other kind runs the payment-for-them request.
        switch (this.kind) {
            case 1:
                DebitRepositoryImpl.subscribeDebitRequest((DebitRepositoryImpl) this.messaging, (CommonRequest.Url) this.previousRegistration, (DebitRequest) this.subtype, subscriber);
                return;
            case 2:
                FgtsRepositoryImpl.invokeCheckElegibilityFgts((FgtsRepositoryImpl) this.messaging, (CommonRequest.Url) this.previousRegistration, (FgtsRequest.Query) this.subtype, subscriber);
                return;
            case 3:
                IncorporationRepositoryImpl.subscribePerform((IncorporationRepositoryImpl) this.messaging, (CommonRequest.Url) this.previousRegistration, (IncorporationRequest.Body) this.subtype, subscriber);
                return;
            default:
                PaymentForThemRepositoryImpl.subscribePerformPPPForThem((PaymentForThemRepositoryImpl) this.messaging, (CommonRequest.Url) this.previousRegistration, (PaymentForThemRequest.Body) this.subtype, subscriber);
                return;
        }
    }
}
