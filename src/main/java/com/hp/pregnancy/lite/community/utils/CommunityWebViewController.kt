/*
 * Wires a WebView so that file-upload requests from the page are answered with an image from the
 * photo picker or the camera, and so that the host activity's toolbar title follows the page URL.
 * configWebView must run first: it stores the three result launchers and installs the clients.
 * When the page asks for a file, the chrome client's listener stores the WebView callback in
 * fileCallback and shows a source dialog, which leads to launchPhotoPicker or requestCameraAccess.
 * The host sends launcher results back through onFileChooserResult or onCameraPermissionResult,
 * and these answer and then clear fileCallback. The activity is held only weakly, so each step
 * does nothing once it is gone.
 */
package com.hp.pregnancy.lite.community.utils

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.webkit.ValueCallback
import android.webkit.WebView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.hp.pregnancy.base.CrashlyticsHelper
import com.hp.pregnancy.lite.DialogUtils
import com.hp.pregnancy.lite.LandingScreenPhoneActivity
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.community.ui.contracts.FileChooserListener
import com.hp.pregnancy.lite.community.ui.webView.CommunityWebChromeClient
import com.hp.pregnancy.lite.community.ui.webView.CommunityWebViewClient
import com.hp.pregnancy.util.AppFileUtils
import com.hp.pregnancy.util.logException
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import javax.inject.Inject

class CommunityWebViewController @Inject constructor(
    private val weakActivity: WeakReference<FragmentActivity>,
    private val communityCookieUtil: CommunityCookieUtil,
) {
    // state & dependencies
    private var fileCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Set by launchCamera as the camera's output target and exposed through getCameraImageUri, so
     * the host can hand it to onFileChooserResult.
     */
    private var cameraImageUri: Uri? = null
    /**
     * The last normalized path applied to the toolbar, so repeated emissions of the same path do
     * not touch the title again.
     */
    private var currentPath: String? = null
    private val imageMimeType = "image/*"

    // launchers set in configWebView
    private var cameraLauncher: ActivityResultLauncher<Intent>? = null
    private var photoPickerLauncher: ActivityResultLauncher<Intent>? = null
    private var cameraPermissionLauncher: ActivityResultLauncher<String>? = null


    /* ---------------- Public API ---------------- */
    fun configWebView(
        view: WebView?,
        cameraLauncher: ActivityResultLauncher<Intent>,
        photoPickerLauncher: ActivityResultLauncher<Intent>,
        cameraPermissionLauncher: ActivityResultLauncher<String>
    ) {
        try {
            // Save all launchers
            this.cameraLauncher = cameraLauncher
            this.photoPickerLauncher = photoPickerLauncher
            this.cameraPermissionLauncher = cameraPermissionLauncher

            // WebChromeClient for file chooser
            val chromeClient = CommunityWebChromeClient(object : FileChooserListener {

                override fun showFileChooser(callback: ValueCallback<Array<Uri>>?) {
                    // The page's callback stays pending until a picker result, a camera denial or
                    // a dismissed dialog answers it.
                    fileCallback = callback
                    showChooserDialog()
                }
            })

            val webViewClient = CommunityWebViewClient(communityCookieUtil.cookieDomain)

            // Observe URL changes to update toolbar title
            weakActivity.get()?.lifecycleScope?.launch {
                // collectLatest drops work on an older URL when a newer one arrives, and
                // collection is bound to the activity's lifecycleScope.
                chromeClient.urlState.collectLatest { url ->
                    updateTitle(url)
                }
            }

            view?.webViewClient = webViewClient
            view?.webChromeClient = chromeClient
        } catch (e: Exception) {
            // A failure part way through setup is only recorded, so the WebView keeps whichever
            // clients were already assigned.
            CrashlyticsHelper.recordException(e)
        }
    }

    fun getCameraImageUri(): Uri? = cameraImageUri

    /* ---------------- Result handlers ---------------- */
    fun onFileChooserResult(result: ActivityResult, imageUri: Uri?) {
        when (result.resultCode) {
            // At most one URI is delivered; a null imageUri on RESULT_OK gives the page null, just
            // as a cancel does.
            Activity.RESULT_OK -> fileCallback?.onReceiveValue(imageUri?.let { arrayOf(it) })
            else -> fileCallback?.onReceiveValue(null)
        }
        // Cleared so a later result cannot answer the same callback a second time.
        fileCallback = null
    }

    fun onCameraPermissionResult(granted: Boolean) {
        if (granted) launchCamera()
        else {
            // A denial cancels the upload before the permission explanation is shown, so the page
            // is not left waiting.
            fileCallback?.onReceiveValue(null)
            fileCallback = null
            weakActivity.get()?.let { context ->
                DialogUtils.SINGLE_INSTANCE.displayCustomPermissionMessage(
                    context,
                    arrayOf(context.getString(R.string.camera_permission)),
                    "fragment"
                )
            }
        }
    }

    /* ---------------- Internal helpers ---------------- */

    fun requestCameraAccess() {
        // With permission already granted the camera opens at once; otherwise the answer comes
        // back through onCameraPermissionResult.
        weakActivity.get()?.let { activity ->
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED
            ) launchCamera()
            else cameraPermissionLauncher?.launch(Manifest.permission.CAMERA)
        }
    }

    fun launchCamera() {
        weakActivity.get()?.let { activity ->
            // Create a Uri where the camera can save the image
            val mUri = AppFileUtils.createTempImageUris(activity, "temp")
            // If no temp image URI can be created, cameraImageUri becomes null and the intent
            // carries a null EXTRA_OUTPUT.
            cameraImageUri = mUri?.imageContentUri
            val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri)
            try {
                cameraLauncher?.launch(cameraIntent)
            } catch (e: Exception) {
                e.logException()
            }
        }
    }

    private fun launchPhotoPicker() {
        // On API 33 and up this uses the system photo picker action; older versions use a pick
        // from external image media, both limited to images.
        val pickIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Intent(MediaStore.ACTION_PICK_IMAGES)
        } else {
            Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        }.apply { type = imageMimeType }
        try {
            photoPickerLauncher?.launch(pickIntent)
        } catch (e: Exception) {
            e.logException()
        }
    }

    private fun updateTitle(url: String) {
        if (url.isEmpty()) return
        val context = weakActivity.get() ?: return
        val urlPath = normalizeUrl(url) ?: return
        if (currentPath == urlPath) return
        currentPath = urlPath
        (context as? LandingScreenPhoneActivity)?.apply {
            if (urlPath == "profile") toolbarTextView?.text = getString(R.string.community_settings)
            else toolbarTextView?.setText(R.string.empty_string)
        }

    }

    // Last path segment without the "?android" marker and any '&' parameters
    private fun normalizeUrl(url: String) = url.replace("?android", "")
        .substringAfterLast('/')
        .substringBefore('&')
        .ifEmpty { null }

    private fun showChooserDialog() {
        // Tapping an item also dismisses the dialog, so this flag stops the dismiss listener from
        // cancelling a callback that the picker or camera will answer.
        var imageSource = false
        weakActivity.get()?.let { context ->
            val photoOptionsArray = context.resources?.getStringArray(R.array.photoAttachOptions)
            AlertDialog.Builder(context)
                .setTitle(context.getString(R.string.chooseSource))
                .setPositiveButton(R.string.cancel) { dialog, _ ->
                    dialog.dismiss()
                }
                .setOnDismissListener { _ ->
                    if (!imageSource) fileCallback?.onReceiveValue(null)
                }
                .setItems(photoOptionsArray) { _, which ->
                    imageSource = true
                    // The indices follow the order of the photoAttachOptions array; any other
                    // index starts nothing.
                    when (which) {
                        0 -> launchPhotoPicker()
                        1 -> requestCameraAccess()
                    }
                }
                .show()
        }
    }

}
