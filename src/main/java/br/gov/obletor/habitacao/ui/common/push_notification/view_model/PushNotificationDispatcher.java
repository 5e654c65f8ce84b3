package br.gov.obletor.habitacao.ui.common.push_notification.view_model;

import io.reactivex.rxjava3.functions.Consumer;

import br.gov.obletor.habitacao.ui.origination.online_proposal.documents.view_model.DocumentUploadViewModel;

// ========================================
// Dispatcher concreto para PushNotificationViewModel e DocumentUploadViewModel
// ========================================

public final class PushNotificationDispatcher implements Consumer<Object> {
    // 0: PushNotificationViewModel, 1: DocumentUploadViewModel
    public final int kind;
    public final String pushToken;
    public final Object viewModel;
    public final String serverUrl;
    public final String appVersion;

    /**
     * Deletion variant, which sets kind 1. The view model is the second argument here but the third
     * in the other constructor. Only the parameter types pick the overload.
     */
    public PushNotificationDispatcher(String pushToken,
                                      DocumentUploadViewModel viewModel,
                                      String serverUrl,
                                      String appVersion) {
        this.kind = 1;
        this.pushToken = pushToken;
        this.viewModel = viewModel;
        this.serverUrl = serverUrl;
        this.appVersion = appVersion;
    }

    public PushNotificationDispatcher(String pushToken,
                                      String serverUrl,
                                      PushNotificationViewModel viewModel,
                                      String appVersion) {
        this.kind = 0;
        this.pushToken = pushToken;
        this.serverUrl = serverUrl;
        this.viewModel = viewModel;
        this.appVersion = appVersion;
    }

    /**
     * Routes by kind. Each cast relies on the type stored by the constructor that set kind, so
     * kind and viewModel must always be set together.
     */
    @Override
    public final void accept(Object object) {
        if (kind == 0) {
            PushNotificationViewModel.handleRegisterTokenSuccess(pushToken, serverUrl,
                    (PushNotificationViewModel) viewModel, appVersion, object);
        } else {
            // The deletion's result is not read, as in deleteDocument.
            ((DocumentUploadViewModel) viewModel).onDocumentDeleted(pushToken, serverUrl, appVersion);
        }
    }
}
