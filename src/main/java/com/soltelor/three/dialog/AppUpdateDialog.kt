/*
 * Shows an update prompt for the CheckAppEntity passed in the fragment arguments and, once the
 * user confirms, downloads the APK and hands it to the system installer. newInstance stores the
 * entity in a Bundle, and initView reads it back and builds the file name, so both must run before
 * the update button is clicked. A click asks for storage permissions, then downloadApk streams the
 * response body to disk on OkHttp's background thread. Progress and failure updates reach the
 * views through the main-thread handler, and a finished download launches installApk for the saved
 * file.
 */
package com.soltelor.three.dialog

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.FileProvider
import app.binding.DialogAppUpdateBinding
import com.soltelor.three.bean.CheckAppEntity
import com.soltelor.three.config.HGAppConfig
import com.soltelor.three.config.ToCode
import com.soltelor.three.hgbase.HGBaseDialog
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.yp.hdjsqrj.R
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.TimeUnit
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils

class AppUpdateDialog : HGBaseDialog<DialogAppUpdateBinding>() {
    /**
     * Set in initView from the arguments; the later !! uses depend on that having run.
     */
    private var entity: CheckAppEntity? = null
    private val permissions =
        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
    /**
     * The app_name string plus .apk; the download writes to this name and installApk opens the
     * same name.
     */
    private var apkFileName: String? = null
    @SuppressLint("NonConstantResourceId")
    private val clickListener = View.OnClickListener { view ->
        when (view.id) {
            R.id.tv_close -> dismissAllowingStateLoss()
            R.id.tv_update -> {
                // The progress layout replaces the button before the request starts, and
                // downloadFailed swaps them back.
                binding.layoutProgress.visibility = View.VISIBLE
                binding.tvUpdate.visibility = View.GONE
                requestPermissionAndDownload()
            }
        }
    }

    private fun requestPermissionAndDownload() {
        PermissionUtils.permission(*permissions)
            .callback(object : PermissionUtils.FullCallback {
                override fun onGranted(granted: List<String>) {
                    // Reached only when both storage permissions are granted; on denial just a
                    // toast is shown.
                    downloadApk(entity!!.url, HGAppConfig.DEFAULT_SAVE_FILE_PATH, apkFileName!!)
                }

                override fun onDenied(
                    deniedForever: List<String>,
                    denied: List<String>
                ) {
                    ToastUtils.showShort("拒绝了权限申请")
                }
            })
            .request()
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_app_update
    }

    override fun initView() {
        entity = requireArguments().getSerializable(ToCode.BEAN) as CheckAppEntity


        binding.tvContent.text = entity!!.content
        binding.tvUpdate.setOnClickListener(clickListener)
        binding.tvClose.setOnClickListener(clickListener)
        binding.tvVersion.setText(
            "版本号" + entity!!.versionShow
        )

        apkFileName = requireActivity().resources.getString(R.string.app_name) + ".apk"
    }


    private fun downloadApk(
        path: String,
        apkPath: String,
        name: String
    ) {
        // Last percentage posted to the progress bar, so a post is made only when the whole-number
        // percent changes.
        var progress = 0

        // A new client is built for each download, with 10-second connect and read timeouts.
        val okHttpClient = OkHttpClient().newBuilder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build()
        val request = Request.Builder()
            .url(path)
            .addHeader("Connection", "close")
            .build()
        // enqueue runs these callbacks on an OkHttp worker thread, so every view change below goes
        // through handler or ThreadUtils.
        okHttpClient.newCall(request)
            .enqueue(object : Callback {

                override fun onFailure(call: Call, e: IOException) {
                    e.printStackTrace()
                    LogUtils.e("download failed")
                    downloadFailed()
                }

                override fun onResponse(call: Call, response: Response) {

                    // The body is copied in chunks of up to 2048 bytes.
                    val buf = ByteArray(2048)
                    var length = 0
                    FileUtils.createOrExistsDir(apkPath)
                    var inputStream: InputStream? = null
                    var outputStream: FileOutputStream? = null
                    try {
                        inputStream = response.body!!.byteStream()
                        // A non-2xx status becomes an exception so it takes the same failure path
                        // as a broken stream.
                        if (!response.isSuccessful) throw IOException("HTTP " + response.code)
                        var total: Long = response.body!!.contentLength()
                        val apkFile = File(apkPath, name)
                        outputStream = FileOutputStream(apkFile)
                        var sum: Long = 0
                        while (inputStream.read(buf).also { length = it } != -1) {
                            outputStream.write(buf, 0, length)
                            sum += length.toLong()
                            // percentage downloaded; the UI is only updated when it changes
                            val num = (sum * 1.0f / total * 100).toInt()
                            // For example, 512,000 of 2,048,000 bytes gives 25; if the next chunk
                            // still gives 25, nothing is posted.
                            if (num != progress) {
                                handler.post { binding.progressBar.progress = num }
                                progress = num
                            }
                        }
                        // download success
                        outputStream.flush()
                        // install apk
                        ThreadUtils.runOnUiThread { activity?.let { installApk(it, apkPath, name) } }
                        LogUtils.i("download success")
                    } catch (e: Exception) {
                        e.printStackTrace()
                        LogUtils.i("download failed : " + e.message)
                        // Any exception here, including the HTTP status one, shows the retry state
                        // on the main thread.
                        downloadFailed()
                    } finally {
                        // Each stream is closed on its own, so an error closing one still lets the
                        // other close; close errors are ignored.
                        if (inputStream != null) {
                            try {
                                inputStream.close()
                            } catch (e: IOException) {
                            }
                        }
                        if (outputStream != null) {
                            try {
                                outputStream.close()
                            } catch (e: IOException) {
                            }
                        }
                    }
                }
            })
    }

    /**
     * Main-thread handler that the download callbacks use to touch views.
     */
    val handler = Handler(Looper.getMainLooper())

    /** Tells the user and brings the update button back, so the download can be tried again. */
    private fun downloadFailed() = handler.post {
        ToastUtils.showShort("下载失败，请重试")
        binding.layoutProgress.visibility = View.GONE
        binding.tvUpdate.visibility = View.VISIBLE
    }

    private fun installApk(
        context: Context,
        apkPath: String,
        name: String
    ) {
        // Rebuilds the same path that downloadApk wrote to.
        val apkFile = File(apkPath, name)
        val intent = Intent(Intent.ACTION_VIEW)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Must match the authority declared for the FileProvider, or getUriForFile throws.
            val authority: String = "com.yp.hdjsqrj.fileprovider"
            val contentUri = FileProvider.getUriForFile(
                requireContext(),
                authority,
                apkFile
            )
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setDataAndType(
                contentUri,
                "application/vnd.android.package-archive"
            )
        } else {
            intent.setDataAndType(
                Uri.fromFile(apkFile),
                "application/vnd.android.package-archive"
            )
        }
        context.startActivity(intent)
    }

    companion object {
        fun newInstance(check: CheckAppEntity): AppUpdateDialog {
            val args = Bundle()
            // The entity travels in the arguments Bundle so it survives re-creation of the
            // fragment; initView reads it back under the same ToCode.BEAN key.
            args.putSerializable(ToCode.BEAN, check)
            val fragment = AppUpdateDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
