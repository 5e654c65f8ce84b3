/*
 * Lets the user photograph a document page by page with the device camera, shows the shots in a
 * thumbnail strip and a large preview, and sends them as one PDF. Each capture is written to a
 * cache PNG and decoded downsampled into listImages, and the preview, counter and buttons are
 * refreshed after every add or remove. The action button merges the bitmaps into a PDF, checks its
 * size and builds the upload body with an MD5 hash and type metadata. Sending is a chain of four
 * view-model LiveData observers: B2B lookup, first upload, PDF upload to the B2B API, then
 * navigation, with the registered document deleted if the last step fails.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.documents.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.pdf.PdfDocument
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
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.data.origination.documents.model.B2bResponse
import br.gov.obletor.habitacao.data.origination.documents.model.DocumentTypeRequest
import br.gov.obletor.habitacao.data.origination.documents.model.DocumentUploadResponse
import br.gov.obletor.habitacao.data.origination.documents.model.MetadataType
import br.gov.obletor.habitacao.databinding.FragmentOnlineProposalDocumentsCameraBinding
import br.gov.obletor.habitacao.helper.ErrorHandler
import br.gov.obletor.habitacao.helper.FileHelper
import br.gov.obletor.habitacao.ui.common.view.DSLoading
import br.gov.obletor.habitacao.ui.common.view.cx_alert_dialog.CxAlertDialog
import br.gov.obletor.habitacao.ui.origination.online_proposal.documents.adapter.ImageDocumentAdapter
import br.gov.obletor.habitacao.ui.origination.online_proposal.documents.view_model.DocumentUploadViewModel
import br.gov.obletor.habitacao.ui.origination.online_proposal.documents.view_model.LayoutDocumentsViewModel
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.security.MessageDigest

class OnlineProposalDocumentsCameraFragment : Fragment() {

    private var _binding: FragmentOnlineProposalDocumentsCameraBinding? = null
    /**
     * This is valid only between onCreateView and the clearing of _binding in onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Registered as a field initializer so the launcher exists before the fragment starts, as the
     * Activity Result API requires; results go to onPictureTaken.
     */
    private val takePicture: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onPictureTaken)

    private val viewModel: DocumentUploadViewModel by activityViewModels()
    private val layoutViewModel: LayoutDocumentsViewModel by activityViewModels()

    /**
     * Cache file the camera app is asked to write the next photo into; replaced on every
     * openCamera call, so only the latest capture is read.
     */
    private var currentPictureFileFromCamera: File? = null

    //Adapter

    private var imageDocumentAdapter: ImageDocumentAdapter? = null
    /**
     * Bitmaps in capture order; they become the PDF pages, the counter value and what the 8-photo
     * limit checks. The list is handed to the adapter once, and later changes reach the strip only
     * through the notify calls.
     */
    private val listImages: MutableList<Bitmap> = mutableListOf()
    /**
     * Bitmap shown in imgPhoto and the one the trash button removes.
     */
    private var imageSelected: Bitmap? = null

    /**
     * Set by the B2B observer; its api is passed to the final PDF upload.
     */
    private var b2bModel: B2bResponse.B2b? = null
    /**
     * Upload body built by buildObjectToSend and resent by every sendUploadSiopi retry.
     */
    private var bodySending: DocumentTypeRequest.BodyUpload? = null
    /**
     * MD5 of the PDF, kept so the B2B multipart request carries the same hash as the first upload
     * body.
     */
    private var fileHashMD5: String? = null

    /**
     * Result of the first upload; its document number is used by the B2B upload and by
     * deleteDocument.
     */
    private var documentUploadData: DocumentUploadResponse.Body? = null
    /**
     * PDF built by the last tap on the action button; sendUploadB2b does nothing while it is null.
     */
    private var fileOfSend: File? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOnlineProposalDocumentsCameraBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initAdapter must run before initLayouts, which attaches imageDocumentAdapter to the
        // recycler view; the camera then opens at once so the screen starts with a capture.
        initAdapter()
        initLayouts()
        b2bObserver()
        documentUploadObserver()
        documentUploadedObserver()
        documentDeletedObserver()
        openCamera()
    }

    private fun openCamera() {
        var fileUri: Uri? = null

        // New PNG cache file per attempt; if getFileUri throws, fileUri stays null and the intent
        // is sent with a null output extra.
        currentPictureFileFromCamera = FileHelper.getCacheFile(context, FileHelper.FileType.PNG)

        currentPictureFileFromCamera?.let {
            fileUri = try {
                FileHelper.getFileUri(context, it)
            } catch (ex: Exception) {
                null
            }
        }

        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply { putExtra(MediaStore.EXTRA_OUTPUT, fileUri) }

        // Missing camera hardware and a launch failure both end in the same alert, which tells the
        // user to pick another way to send.
        if (checkCameraHardware()) {
            try {
                takePicture.launch(intent)
            } catch (ex: Exception) {
                showAlertCameraNotAvailable()
            }
        } else {
            showAlertCameraNotAvailable()
        }
    }

    private fun onPictureTaken(result: ActivityResult) {
        // Cancelled or failed captures are ignored and leave the list unchanged.
        if (result.resultCode == Activity.RESULT_OK) {
            addImageToList()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun addImageToList() {

        currentPictureFileFromCamera?.let { photoFile ->
            val bmOptions = BitmapFactory.Options().apply {
                // Decodes at one eighth of each dimension, so a 4000x3000 photo becomes a 500x375
                // bitmap using about 1/64 of the memory; these reduced bitmaps are also what goes
                // into the PDF.
                inSampleSize = 8
                inJustDecodeBounds = false // Defina como false para carregar a imagem de fato
            }

            // Decode the bitmap downsampled by inSampleSize
            val imageBitmap = FileInputStream(photoFile).use { stream ->
                BitmapFactory.decodeStream(
                    stream,
                    null,
                    bmOptions
                )
            }

            // A null result from decodeStream, for example when the camera left the file empty,
            // adds nothing.
            imageBitmap?.let {
                imageSelected = it
                listImages.add(it)

                setImageToImgPhoto()
                // The bitmap was just appended, so indexOf gives the last position: with three
                // images already in the list it selects and scrolls to index 3.
                selectViewHolder(listImages.indexOf(it))
                imageDocumentAdapter?.notifyDataSetChanged()
                validateButton()
                binding.recyclerView.scrollToPosition(listImages.indexOf(it))
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun removeImageToList() {

        // The index is read before removal because notifyItemRemoved needs the old position.
        val index = listImages.indexOf(imageSelected)

        imageSelected?.let {
            listImages.remove(it)
        }

        imageDocumentAdapter?.notifyItemRemoved(index)

        validateButton()

        // After a removal the selection falls back to the first image; if the list became empty,
        // validateButton has already reopened the camera.
        if (listImages.size >= 1) {
            imageSelected = listImages[0]
            selectViewHolder(0)
            imageDocumentAdapter?.notifyDataSetChanged()
            binding.recyclerView.scrollToPosition(listImages.indexOf(imageSelected))
            setImageToImgPhoto()
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the view hierarchy is not held after the view is destroyed; the
        // observers stop with viewLifecycleOwner at the same point.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the pixel memory of every captured bitmap; none of them may be drawn after this.
        for (bitmap in listImages) {
            bitmap.recycle()
        }
    }

    private fun showAlertCameraNotAvailable() {
        CxAlertDialog.Builder(context)
            .setIcon(CxAlertDialog.IconType.ERROR)
            .setTitle("Não foi possível abrir a câmera")
            .setMessage("Identificamos que não foi possível abrir a opção desejada. Por favor, selecione outra forma de envio ou tente novamente mais tarde.")
            .setAuxiliaryButton(R.string.btn_understood)
            .show()
    }

    private fun checkCameraHardware(): Boolean {
        // True only when a context exists and the device reports some camera, front or back.
        return context?.packageManager?.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY) == true
    }

    private fun b2bObserver() {
        // Each observer below consumes its state: a non-null value is cleared at once so a
        // recreated view does not replay it, and the null this assignment delivers back falls
        // through both checks.
        viewModel.b2bLiveData.observe(viewLifecycleOwner) { state ->

            if (state != null) viewModel.b2bLiveData.value = null

            if (state is DataState.Success) {
                DSLoading.dismiss()
                b2bModel = state.data
                // Step 2 of the send chain: with the B2B data stored, the first upload of the body
                // built in buildObjectToSend starts.
                sendUploadSiopi()
            }

            if (state is DataState.Error) {
                DSLoading.dismiss()

                // Retry repeats only the B2B lookup; closing finishes the whole activity.
                ErrorHandler.handleOriginationError(
                    context,
                    state,
                    onRetry = { getB2bApi() },
                    onClose = { activity?.finish() }
                )
            }
        }
    }

    internal fun getB2bApi() {
        DSLoading.show(context)
        viewModel.getB2bApi()
    }

    private fun documentUploadObserver() {
        viewModel.documentUploadLivedata.observe(viewLifecycleOwner) { state ->

            if (state != null) viewModel.documentUploadLivedata.value = null

            if (state is DataState.Success) {
                DSLoading.dismiss()
                documentUploadData = state.data
                // Step 3: the document is registered, so the PDF itself is sent to the B2B API.
                sendUploadB2b()
            }

            if (state is DataState.Error) {
                DSLoading.dismiss()

                // Retry resends the same bodySending from step 2.
                ErrorHandler.handleOriginationError(
                    context,
                    state,
                    onRetry = { sendUploadSiopi() },
                    onClose = { activity?.finish() }
                )
            }
        }
    }

    private fun documentUploadedObserver() {
        viewModel.isDocumentUploaded.observe(viewLifecycleOwner) { state ->

            if (state != null) viewModel.isDocumentUploaded.value = null

            if (state is DataState.Success) {
                DSLoading.dismiss()

                // Step 4, the end of the chain.
                findNavController().navigate(R.id.action_onlineProposalDocumentsCamera_to_onlineProposalDocumentSuccessFragment)
            }

            if (state is DataState.Error) {
                DSLoading.dismiss()
                // The PDF upload failed, so the document registered in step 2 is deleted before
                // the error is shown; retry restarts from the first upload, which registers a new
                // document.
                deleteDocument()

                ErrorHandler.handleOriginationError(
                    context,
                    state,
                    onRetry = { sendUploadSiopi() },
                    onClose = { activity?.finish() }
                )
            }
        }
    }

    private fun documentDeletedObserver() {
        viewModel.isDocumentDeleted.observe(viewLifecycleOwner) { state ->
            if (state != null) viewModel.isDocumentDeleted.value = null

            if (state is DataState.Success) {
                DSLoading.dismiss()
            }

            if (state is DataState.Error) {
                DSLoading.dismiss()

                // Retry repeats only the delete, using the document number still held in
                // documentUploadData.
                ErrorHandler.handleOriginationError(
                    context,
                    state,
                    onRetry = { deleteDocument() },
                    onClose = { activity?.finish() }
                )
            }
        }
    }

    private fun bitmapListToPdf(): File {
        val document = PdfDocument()

        for (bitmap in listImages) {
            // Crie um PageInfo com o tamanho da imagem
            val pageInfo = PdfDocument.PageInfo.Builder(bitmap.width, bitmap.height, 1).create()

            // Crie uma página e adicione o bitmap como conteúdo
            val page = document.startPage(pageInfo)
            val canvas = page.canvas
            canvas.drawBitmap(bitmap, 0f, 0f, null)

            // Finalize a página
            document.finishPage(page)
        }

        // Salve o documento PDF em um arquivo
        val filePDF = FileHelper.getCacheFile(context, FileHelper.FileType.PDF)
        val fileOutputStream = FileOutputStream(filePDF)
        document.writeTo(fileOutputStream)

        // Feche o documento
        document.close()
        fileOutputStream.close()

        return filePDF
    }

    internal fun sendUploadB2b() {
        fileOfSend?.let { file ->
            DSLoading.show(context)

            // Document number from the first upload, kept in the shared view model; the
            // numeroDocumento part is left out when it is null, as is hashMD5 when no hash was
            // computed.
            layoutViewModel.documentNumber = documentUploadData?.document?.documentNumber?.toString()

            val requestFile: RequestBody = file.asRequestBody("application/pdf".toMediaType())

            val b2b = DocumentTypeRequest.BodyB2b().apply {

                numeroDocumento = layoutViewModel.documentNumber?.let {
                    MultipartBody.Part.createFormData("numeroDocumento",
                        it
                    )
                }

                hashMD5 = fileHashMD5?.let {
                    MultipartBody.Part.createFormData("hashMD5",
                        it
                    )
                }

                // File part under the field name arquivo, with the fixed file name documento.pdf
                // and the application/pdf media type.
                arquivo = MultipartBody.Part.createFormData("arquivo", "documento.pdf", requestFile)
            }

            // b2bModel and the pendency flag may be null here and are passed on as they are.
            viewModel.uploadB2bApi(b2bModel?.api,
                layoutViewModel.proposalNumber,
                b2b,
                layoutViewModel.proposalPendencyModel?.stepFivePendent)
        }
    }

    internal fun sendUploadSiopi() {
        DSLoading.show(context)
        // Sends bodySending as last built; it is null if buildObjectToSend never ran.
        viewModel.uploadDocument(layoutViewModel.proposalNumber, bodySending)
    }

    internal fun deleteDocument() {
        DSLoading.show(context)
        viewModel.deleteDocument(layoutViewModel.proposalNumber,
            documentUploadData?.document?.documentNumber?.toString())
    }

    private fun getMetadata(type: String): List<DocumentTypeRequest.Metadata>? {
        // Finds the MetadataType whose type equals the document type number as text; null entries
        // are dropped and an unknown type gives null.
        return MetadataType.values().find { it.type == type }?.metadados?.filterNotNull()
    }

    private fun fileToMd5(file: File): String {
        // Reads the file in 8 KB chunks so the whole PDF never has to sit in memory at once.
        val buffer = ByteArray(8192)
        val md5Digest = MessageDigest.getInstance("MD5")
        var numRead: Int

        file.inputStream().use { fis ->
            while (fis.read(buffer).also { numRead = it } != -1) {
                md5Digest.update(buffer, 0, numRead)
            }
        }

        val md5Bytes = md5Digest.digest()
        // Each of the 16 digest bytes becomes two lowercase hex digits, giving 32 characters; a
        // byte of -1 prints as ff, not as a signed value.
        return md5Bytes.joinToString("") { "%02x".format(it) }
    }

    private fun buildObjectToSend(file: File) {
        val bodyUpload =  DocumentTypeRequest.BodyUpload()

        bodyUpload.document = DocumentTypeRequest.Document().apply {
            // Campos que depende do object Responsible
            cpfCnpjParticipant = layoutViewModel.responsible?.cpjCnpj
            hashMD5 = fileToMd5(file)

            // Kept in the fragment so sendUploadB2b sends the same hash.
            fileHashMD5 = this.hashMD5

            //Esses podem ser de acordo com o item que estarei clicando em minha proposta
            nameFile = layoutViewModel.documents?.category?.typeDocuments?.typeDocument?.getOrNull(layoutViewModel.indexDocumentTypeSelected ?: 0)
                ?.descriptionClassGed?.replace(" ", "")

            // With no selected index the first document type is used; an index past the end gives
            // null for file name, type number and metadata alike. The file name is the type
            // description with its spaces removed.
            numberTypeDocument = layoutViewModel.documents?.category?.typeDocuments?.typeDocument?.getOrNull(layoutViewModel.indexDocumentTypeSelected ?: 0)?.numberTypeDocument

            // Tamanho em kb do arquivo
            sizeFile = file.length() / 1024
            // The size above is whole kilobytes rounded down: a 1,500,000-byte PDF is sent as
            // 1464.
            typeFile = "PDF"
            // Tipo da pessoa detectada pelo responsible
            typePersonParticipant = layoutViewModel.responsible?.typePerson?.toString()

            metadatas = DocumentTypeRequest.Metadatas().apply {

                metadata = layoutViewModel.documents?.category?.typeDocuments?.typeDocument?.getOrNull(layoutViewModel.indexDocumentTypeSelected ?: 0)
                    ?.numberTypeDocument?.toString()?.let { getMetadata(it) }
            }
        }

        bodySending = bodyUpload

        // Step 1 of the send chain: the body is stored first because it is only read after the B2B
        // lookup returns.
        getB2bApi()
    }

    private fun pictureCounter() {
        binding.apply {
            // The counter is shown only while at least one photo exists.
            if (listImages.size >= 1) {
                txtPictureCounter.visibility = View.VISIBLE
                txtPictureCounter.text = getString(R.string.label_picture_counter, listImages.size.toString())
            } else txtPictureCounter.visibility = View.GONE
        }
    }

    private fun setImageToImgPhoto() {
        binding.imgPhoto.setImageBitmap(imageSelected)
    }

    //region Adapter

    private fun initAdapter() {
        // Tapping a thumbnail changes only imageSelected and the preview; the adapter's selected
        // index is not updated here.
        imageDocumentAdapter = ImageDocumentAdapter { bitmap ->
            imageSelected = bitmap
            setImageToImgPhoto()
        }

        imageDocumentAdapter?.submitList(listImages)
    }

    private fun selectViewHolder(index: Int) {
        imageDocumentAdapter?.selected = index
    }

    //endregion

    private fun initLayouts() {
        binding.apply {
            recyclerView.adapter = imageDocumentAdapter

            btnTrash.setOnClickListener {
                removeImageToList()
            }

            btnAddPhoto.setOnClickListener {
                // At most 8 photos per document; the ninth tap shows the limit alert instead of
                // the camera.
                if (listImages.size >= 8) {
                    showAlertLimitImages()
                } else {
                    openCamera()
                }
            }

            btnAction.setOnClickListener {
                // Every tap rebuilds the PDF from the current list, so removed photos are left
                // out.
                val newPdfFile = bitmapListToPdf()

                fileOfSend = newPdfFile

                // When over the limit, the alert sends the user back to the document type screen
                // and nothing is uploaded.
                if (layoutViewModel.isFileSizeOverMaximum(newPdfFile.length())) {
                    layoutViewModel.showFileSizeErrorAlert(context) {
                        findNavController().popBackStack(R.id.onlineProposalDocumentsTypeFragment, false)
                    }
                } else {
                    buildObjectToSend(newPdfFile)
                }
            }
        }
    }

    private fun showAlertLimitImages() {
        CxAlertDialog.Builder(context)
            .setIcon(CxAlertDialog.IconType.WARN)
            .setTitle("Quantidade excedida")
            .setMessage("A quantidade de fotos foi excedida. Exclua alguma foto para adicionar outras.")
            .setAuxiliaryButton(R.string.btn_understood)
            .show()
    }

    private fun validateButton() {

        // Runs after every add and remove so the counter, trash button, action button and
        // placeholder match the list size.
        pictureCounter()

        binding.apply {
            if (listImages.size >= 1) {
                layoutNoImage.visibility = View.GONE
                btnTrash.visibility = View.VISIBLE
                btnAction.isEnabled = true
                imgPhoto.background = null
            } else {

                // An empty list reopens the camera at once, so deleting the last photo leads
                // straight to a new capture.
                openCamera()
                layoutNoImage.visibility = View.VISIBLE
                btnTrash.visibility = View.GONE
                imgPhoto.setImageBitmap(null)
                btnAction.isEnabled = false
                imgPhoto.setBackgroundColor(Color.parseColor("#F6F9F9"))
            }
        }
    }
}
