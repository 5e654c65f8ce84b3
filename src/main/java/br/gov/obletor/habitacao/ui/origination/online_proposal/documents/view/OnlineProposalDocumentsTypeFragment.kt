/*
 * Lets the user choose a document type and a PDF or image file, then uploads it through a chain of
 * view-model calls whose results come back through LiveData observers. Opening the view requests
 * the document types; the result fills the activity-shared layout view model and decides whether
 * send buttons or a type combo appear. A picked file is copied into the cache, size-checked,
 * hashed with MD5 and wrapped in an upload body; the fragment then fetches the B2b endpoint, sends
 * the Siopi upload, and finally posts the file as multipart to that endpoint. Each step stores its
 * result in a field the next step reads, so the steps only work in this order, and a failed B2b
 * upload deletes the document the Siopi step registered.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.documents.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.data.origination.documents.model.B2bResponse
import br.gov.obletor.habitacao.data.origination.documents.model.DocumentTypeRequest
import br.gov.obletor.habitacao.data.origination.documents.model.DocumentTypeResponse
import br.gov.obletor.habitacao.data.origination.documents.model.DocumentUploadResponse
import br.gov.obletor.habitacao.data.origination.documents.model.MetadataType
import br.gov.obletor.habitacao.databinding.FragmentOnlineProposalDocumentsTypeBinding
import br.gov.obletor.habitacao.helper.ErrorHandler
import br.gov.obletor.habitacao.helper.NumberHelper
import br.gov.obletor.habitacao.ui.common.input.interfaces.OnComboItemSelectedListener
import br.gov.obletor.habitacao.ui.common.view.DSLoading
import br.gov.obletor.habitacao.ui.common.view.cx_alert_dialog.CxAlertDialog
import br.gov.obletor.habitacao.ui.origination.online_proposal.documents.view_model.DocumentUploadViewModel
import br.gov.obletor.habitacao.ui.origination.online_proposal.documents.view_model.LayoutDocumentsViewModel
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.security.MessageDigest

@AndroidEntryPoint
class OnlineProposalDocumentsTypeFragment : Hilt_OnlineProposalDocumentsTypeFragment() {
    private var _binding: FragmentOnlineProposalDocumentsTypeBinding? = null
    /**
     * Throws when read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Both view models are scoped to the host activity, so values such as the proposal number,
     * responsible person and document list outlive this fragment's view.
     */
    private val viewModel: DocumentUploadViewModel by activityViewModels()
    private val layoutViewModel: LayoutDocumentsViewModel by activityViewModels()
    /**
     * Zero-based index into the type list, kept in step with the shared view model's copy;
     * choosing combo position 0 makes it -1, which every getOrNull lookup turns into null.
     */
    private var indexDocumentTypeSelected = 0

    /**
     * Results of earlier asynchronous steps, kept so the later steps can read them: the Siopi
     * response, the B2b endpoint and the body built from the picked file.
     */
    private var documentUploadData: DocumentUploadResponse.Body? = null
    private var b2bModel: B2bResponse.B2b? = null
    private var bodySending: DocumentTypeRequest.BodyUpload? = null
    private val comboDocumentTypesList = mutableListOf<String>()
    /**
     * Set while the body is built and sent again in the B2b multipart, so both requests carry the
     * same hash.
     */
    private var fileHashMD5: String? = null
    private var fileOfSend: File? = null

    private fun configClicks() {
        with(binding) {
            btnSendingPdf.setOnClickListener { onSendPdfClick(it) }
            btnSearchGallery.setOnClickListener { onSearchGalleryClick(it) }
            btnTakePicture.setOnClickListener { onTakePictureClick(it) }
        }
    }

    private fun onSendPdfClick(view: View?) {
        // Openable category asks for content that can be read as a stream, which uriToFile relies
        // on when it copies the file.
        Intent(Intent.ACTION_GET_CONTENT).apply {
            type = "application/pdf"
            addCategory(Intent.CATEGORY_OPENABLE)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

            // Launching an intent that no activity resolves would throw ActivityNotFoundException,
            // so an alert is shown instead.
            if (isGalleryAvailable(context, this)) {
                pickLauncher.launch(this)
            } else {
                showAlertNoGallery()
            }
        }
    }

    private fun onSearchGalleryClick(view: View?) {
        val intent = Intent(
            Intent.ACTION_GET_CONTENT,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        ).apply {
            // Image picks go through the same launcher and result handler as the PDF pick.
            putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/jpeg", "image/jpg", "image/png"))
        }
        if (isGalleryAvailable(context, intent)) {
            pickLauncher.launch(intent)
        } else {
            showAlertNoGallery()
        }

    }

    private fun onTakePictureClick(view: View?) {
        // The camera is not opened here; that path continues on the photo tips screen.
        findNavController().navigate(R.id.action_onlineProposalDocumentsTypeFragment_to_OnlineProposalTipsPhotoDocument)
    }

    private fun isGalleryAvailable(
        context: Context?,
        intent: Intent,
    ): Boolean {
        // A detached fragment has no context, which counts as no app being available.
        val packageManager = context?.packageManager ?: return false
        return intent.resolveActivity(packageManager) != null
    }


    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the fragment is created.
     */
    private val pickLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { handlePickResult(it) }


    private fun handlePickResult(result: ActivityResult) {
        // A cancelled pick ends silently, leaving the previous file and body untouched.
        if (result.resultCode != Activity.RESULT_OK) return

        result.data?.let { data ->
            fileOfSend = uriToFile(data.data, context)

            // A too large file stops with an alert; otherwise building the body starts the whole
            // upload chain.
            if (layoutViewModel.isFileSizeOverMaximum(fileOfSend?.length())) {
                layoutViewModel.showFileSizeErrorAlert(context)
            } else {
                buildObjectToSend(fileOfSend)
            }
        }
    }

    private fun documentUploadedObserver() {
        viewModel.isDocumentUploaded.observe(viewLifecycleOwner) { handleDocumentUploadedState(it) }
    }

    private fun handleDocumentUploadedState(state: DataState<*>?) {
        // Clearing the value after reading keeps a redelivered result, such as after the view is
        // recreated, from navigating or showing the error twice; the null this posts matches no
        // branch.
        if (state != null) viewModel.isDocumentUploaded.value = null
        if (state is DataState.Success) {
            DSLoading.dismiss()
            findNavController().navigate(R.id.action_onlineProposalDocumentsTypeFragment_to_onlineProposalDocumentSuccessFragment)
        }

        if (state is DataState.Error) {
            DSLoading.dismiss()
            // The Siopi step already registered the document, so it is deleted before the error
            // dialog appears.
            deleteDocument()
            ErrorHandler.handleError(
                context,
                state,
                onRetry = { sendUploadSiopi() },
                onClose = { activity?.finish() }
            )
        }
    }

    internal fun sendUploadB2b() {
        fileOfSend?.let { fileOfSend ->
            DSLoading.show(context)
            // The number comes from the Siopi response and is also kept in the shared layout view
            // model.
            val numberDocument = documentUploadData?.document?.documentNumber
            layoutViewModel.documentNumber = numberDocument?.toString()

            // The part is always labelled application/pdf and named documento.pdf, whichever
            // picker produced the file.
            val mediaType = "application/pdf".toMediaType()
            val requestFile = fileOfSend.asRequestBody(mediaType)

            var bodyB2b = DocumentTypeRequest.BodyB2b().apply {
                // A missing document number or hash leaves that form part null.
                numeroDocumento = numberDocument?.toString()?.let {
                    MultipartBody.Part.createFormData("numeroDocumento", it)
                }
                hashMD5 = fileHashMD5?.let { MultipartBody.Part.createFormData("hashMD5", it) }
                arquivo = MultipartBody.Part.createFormData("arquivo", "documento.pdf", requestFile)

            }

            viewModel.uploadB2bApi(
                b2bModel?.api,
                layoutViewModel.proposalNumber,
                bodyB2b,
                layoutViewModel.proposalPendencyModel?.stepFivePendent
            )
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentOnlineProposalDocumentsTypeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resets only the shared copy of the index; this fragment's own field keeps whatever it
        // held.
        layoutViewModel.indexDocumentTypeSelected = 0
        configClicks()
        documentTypeObserver()
        b2bObserver()
        documentUploadObserver()
        documentUploadedObserver()
        documentDeletedObserver()
        setupValidators()
        getDocumentType()
    }

    private fun documentUploadObserver() {
        viewModel.documentUploadLivedata.observe(viewLifecycleOwner) { handleDocumentUploadResult(it) }
    }

    private fun handleDocumentUploadResult(state: DataState<DocumentUploadResponse.Body?>?) {
        if (state != null) viewModel.documentUploadLivedata.value = null
        if (state is DataState.Success) {
            DSLoading.dismiss()
            // The stored response supplies the document number for both the B2b upload and
            // deleteDocument.
            documentUploadData = state.data

            sendUploadB2b()
        }

        if (state is DataState.Error) {
            DSLoading.dismiss()
            // Retry repeats the Siopi upload with the same stored body; closing keeps the user on
            // this screen.
            ErrorHandler.handleOriginationError(
                context,
                state,
                onRetry = { sendUploadSiopi() },
                onClose = {},
            )
        }
    }

    internal fun getB2bApi() {
        DSLoading.show(context)
        viewModel.getB2bApi()
    }

    internal fun getDocumentType() {
        DSLoading.show(context)
        // The category number comes from the shared layout view model, filled before this screen
        // opens.
        viewModel.getDocumentsType(layoutViewModel.categoriesDocument?.numberCategoryDocument)
    }

    private fun b2bObserver() {
        viewModel.b2bLiveData.observe(viewLifecycleOwner) { handleB2bState(it) }
    }

    private fun handleB2bState(state: DataState<B2bResponse.B2b?>?) {
        if (state != null) viewModel.b2bLiveData.value = null
        if (state is DataState.Success) {
            DSLoading.dismiss()
            b2bModel = state.data

            // With the B2b endpoint known, the Siopi upload can start; its success then triggers
            // sendUploadB2b.
            sendUploadSiopi()
        }

        if (state is DataState.Error) {
            DSLoading.dismiss()
            ErrorHandler.handleOriginationError(
                context,
                state,
                onRetry = { getB2bApi() },
                onClose = { activity?.finish() },
            )
        }
    }

    private fun documentTypeObserver() {
        viewModel.documentTypeLiveData.observe(viewLifecycleOwner) { handleDocumentTypeState(it) }
    }

    private fun handleDocumentTypeState(state: DataState<DocumentTypeResponse.DocumentType>?) {
        if (state != null) viewModel.documentTypeLiveData.value = null

        if (state is DataState.Success) {
            DSLoading.dismiss()
            layoutViewModel.documents = state.data
            // On first load the index is 0, so the first type becomes the current document.
            layoutViewModel.document = state.data.category?.typeDocuments?.typeDocument
                ?.getOrNull(indexDocumentTypeSelected)
            initLayout()
        }

        if (state is DataState.Error) {
            DSLoading.dismiss()
            ErrorHandler.handleOriginationError(
                context,
                state,
                onRetry = { getDocumentType() },
                onClose = { activity?.finish() }
            )
        }

    }

    private fun documentDeletedObserver() {
        viewModel.isDocumentDeleted.observe(viewLifecycleOwner) { handleDocumentDeletedState(it) }
    }

    private fun handleDocumentDeletedState(state: DataState<*>?) {
        // Deletion only ends the loading indicator; success and error lead to no further step.
        if (state != null) viewModel.isDocumentDeleted.value = null

        if (state is DataState.Success) {
            DSLoading.dismiss()
        }

        if (state is DataState.Error) {
            DSLoading.dismiss()
        }
    }

    private fun deleteDocument() {
        DSLoading.show(context)
        viewModel.deleteDocument(
            layoutViewModel.proposalNumber,
            documentUploadData?.document?.documentNumber?.toString()
        )
    }

    /**
     * File URIs are used in place; other URIs are copied into the cache folder under their last
     * path segment, and null input, a missing segment or any failure gives null.
     */
    private fun uriToFile(
        uri: Uri?,
        context: Context?,
    ): File? {
        if (uri == null || context == null) return null

        return if (uri.scheme == "file") {
            uri.path?.let { File(it) }
        } else {
            val fileName = uri.lastPathSegment ?: return null
            // Only the plain name is used so the copy always stays inside the cache folder
            val tempFile = File(context.cacheDir, File(fileName).name)
            // A file already cached under the same name is overwritten by the fresh copy.

            try {
                // A null descriptor means the provider has nothing to read; the use blocks close
                // the descriptor and both streams even when the copy throws.
                val assetFile = context.contentResolver.openAssetFileDescriptor(uri, "r") ?: return null
                assetFile.use {
                    FileInputStream(assetFile.fileDescriptor).use { inputStream ->
                        FileOutputStream(tempFile).use { outputStream ->
                            inputStream.copyTo(outputStream)
                        }
                    }
                }
                tempFile
            } catch (e: Exception) {
                // A null result flows on into the size check and body build as a missing file.
                null
            }
        }
    }

    internal fun sendUploadSiopi() {
        DSLoading.show(context)
        // Retries send the same body again, so the file is not hashed or read a second time.
        viewModel.uploadDocument(layoutViewModel.proposalNumber, bodySending)
    }

    private fun buildObjectToSend(file: File?) {
        val documentBody = DocumentTypeRequest.BodyUpload()
        val document = DocumentTypeRequest.Document()
        document.cpfCnpjParticipant = layoutViewModel.responsible?.cpjCnpj
        // The hash is computed from the same cached file that is later sent, so both match.
        document.hashMD5 = fileToMd5(file)
        fileHashMD5 = document.hashMD5
        // All spaces are removed from the type description, e.g. "Carteira de Trabalho" becomes
        // "CarteiradeTrabalho".
        document.nameFile = layoutViewModel.documents?.category
            ?.typeDocuments?.typeDocument
            ?.getOrNull(indexDocumentTypeSelected)
            ?.descriptionClassGed
            ?.replace(" ", "")
        document.numberTypeDocument = layoutViewModel.documents?.category
            ?.typeDocuments?.typeDocument
            ?.getOrNull(indexDocumentTypeSelected)
            ?.numberTypeDocument
        // Size in whole KiB, truncated: 1,500,000 bytes gives 1464.
        document.sizeFile = file?.length()?.div(1024)
        // The type is always PDF, even for files picked as images.
        document.typeFile = "PDF"
        document.typePersonParticipant = layoutViewModel.responsible?.typePerson?.toString()

        // Metadata is looked up by the type number as a string; an unknown number leaves the list
        // null.
        document.metadatas = DocumentTypeRequest.Metadatas().apply {
            metadata = layoutViewModel.documents?.category?.typeDocuments?.typeDocument
                ?.getOrNull(indexDocumentTypeSelected)?.numberTypeDocument?.toString()
                ?.let { getMetadata(it) }
        }
        documentBody.document = document
        bodySending = documentBody

        // Starts the network chain; everything after this runs from the observers.
        getB2bApi()

    }


    /**
     * Reads the file in 8 KiB chunks into the digest; a null file hashes no bytes at all.
     */
    private fun fileToMd5(file: File?): String{
        val buffer = ByteArray(8192)
        val digest = MessageDigest.getInstance("MD5")
        file?.let { file ->
            FileInputStream(file).use { fis ->
                var bytesRead: Int
                while (fis.read(buffer).also { bytesRead = it } != -1) {
                    digest.update(buffer, 0, bytesRead)
                }
            }
        }
        val hashBytes = digest.digest()
        // Each byte becomes two lowercase hex digits, giving 32 characters; byte 10 becomes "0a"
        // and byte -1 becomes "ff".
        return hashBytes.joinToString("") { "%02x".format(it) }
    }



    private fun getMetadata(type: String): List<DocumentTypeRequest.Metadata>? {
        // Matches the enum entry whose type equals the given string, dropping null metadata
        // entries; no match returns null.
        val document = MetadataType.values().find { it.type == type }
        return document?.metadados?.filterNotNull()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view; binding throws if read after this.
        _binding = null
    }

    private fun setupValidators() {
        with(binding) {
            comboBoxDocuments.setOnComboItemSelectedListener(object : OnComboItemSelectedListener {
                override fun onItemSelected(position: Int) {
                    // Position 0 counts as no choice, so position 3 maps to type index 2.
                    val index = position - 1
                    layoutViewModel.indexDocumentTypeSelected = index
                    indexDocumentTypeSelected = index

                    // Hides every send option while no type is chosen, so no file can be picked
                    // without a type.
                    val visibility = if (position > 0) View.VISIBLE else View.GONE

                    labelSelectSend.visibility = visibility
                    layoutButtons.visibility = visibility
                    btnTakePicture.visibility = visibility
                    btnSearchGallery.visibility = visibility
                    btnSendingPdf.visibility = visibility
                    layoutCxCard.visibility = visibility
                    layoutBtnUpload.visibility = visibility
                    layoutCxCard.visibility = visibility
                }
            })
        }
    }

    private fun initLayout() {
        with(binding) {
            root.visibility = View.VISIBLE
            labelTxt.text = layoutViewModel.responsible?.nameResponsible
            txtNameDocument.text = layoutViewModel.documents?.category?.descriptionCategoryDocument
            // The first type's maximum size is read as KB and divided by 1024, so 4096 shows as 4
            // and a missing value shows 0.
            val maxValue = (layoutViewModel.documents?.category?.typeDocuments?.typeDocument
                ?.firstOrNull()?.maximumSize ?: 0).toDouble()
            val valueToMb = maxValue / 1024
            val formattedSize = NumberHelper.formatNumber(valueToMb, maxDecimalDigits = 3)
            labelSizeDocument.text = getString(R.string.label_size_max_4mb, formattedSize)

            when {
                // Category 2017 shows only the PDF button, with no combo.
                layoutViewModel.documents?.category?.numberCategoryDocument == 2017 -> {
                    btnSendingPdf.visibility = View.VISIBLE
                    layoutButtons.visibility = View.VISIBLE
                }

                // With zero or one type there is no combo, and the index stays 0, so the single
                // type is used.
                layoutViewModel.documents?.category?.typeDocuments?.typeDocument?.size?.let { it <= 1 } == true -> {
                    labelSelectSend.visibility = View.VISIBLE
                    layoutButtons.visibility = View.VISIBLE
                    btnTakePicture.visibility = View.VISIBLE
                    btnSearchGallery.visibility = View.VISIBLE
                    btnSendingPdf.visibility = View.VISIBLE
                    layoutCxCard.visibility = View.VISIBLE
                }

                else -> {
                    // More than one type: the combo is filled, and send buttons appear only once a
                    // type is chosen.
                    setItemsComboDocuments(layoutViewModel.documents?.category?.typeDocuments)
                    comboBoxDocuments.setComboItems(comboDocumentTypesList)
                    comboBoxDocuments.visibility = View.VISIBLE
                }

            }
        }
    }

    private fun setItemsComboDocuments(typeDocument: DocumentTypeResponse.TypesDocuments?) {
        // Refills the field list, skipping types without a description and trimming the rest.
        comboDocumentTypesList.clear()
        // Types without a description are skipped, so combo positions can drift from list indices
        // when any are missing.
        typeDocument?.typeDocument?.forEach { document ->
            document.descriptionClassGed?.let { comboDocumentTypesList.add(it.trim()) }
        }
    }

    /**
     * Shown when no app can handle the pick intent.
     */
    private fun showAlertNoGallery() {
        CxAlertDialog.Builder(context)
            .setIcon(CxAlertDialog.IconType.ERROR)
            .setTitle("N\u00e3o foi poss\u00edvel abrir a galeria.")
            .setMessage("Identificamos que n\u00e3o foi poss\u00edvel abrir a op\u00e7\u00e3o desejada. Por favor, selecione outra forma de envio ou tente novamente mais tarde.")
            .setAuxiliaryButton(R.string.btn_understood)
            .show()
    }
}
