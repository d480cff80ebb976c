/*
 * Shows a QR code image for a task step with three actions: decode it and open the result, save it
 * and then open another app's launcher screen, or only save it to the gallery. The image address
 * joins the base URL from ApiUrls with the path given to newInstance. initData loads the image and
 * shows a hint, and initListener wires the buttons. Every button first checks the shared
 * ZB_TaskStepAdapter.state and refuses with a sign-up prompt when it is "5". Fetching, decoding
 * and saving run on plain background threads, and results return through runOnUiThread, where the
 * waiting dialog is dismissed.
 */
package com.yj.zbsdk.module.zb.fragment

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.google.zxing.client.result.ResultParser
import com.qrcode.scan.decode.QrCodeDecoder
import zbsdk.lib.internal.ApiUrls
import zbsdk.lib.internal.helper.image.loader.ImageLoader
import com.yj.zbsdk.R
import com.yj.zbsdk.adapter.ZB_TaskStepAdapter
import com.yj.zbsdk.core.base.BaseFragment
import com.yj.zbsdk.core.dialog.WaitingDialog
import com.yj.zbsdk.core.manager.ActivityStackManager
import com.makeramen.roundedimageview.RoundedImageView
import com.yj.zbsdk.core.utils.BitmapUtils

class Zb_StepQrCodeFragment : BaseFragment() {


    val url: String by lazy {
        // Plain concatenation with no separator added, so any slash between base and path must
        // already be part of one of them.
        ApiUrls.getImageBaseUrl() + arguments!!.getString("param1")
    }

    companion object {
        /**
         * 创建二维码的Fragment
         *
         * @param param1 为二维码图片地址
         * @return 返回二维码的Fragment
         */
        @JvmStatic
        fun newInstance(param1: String): Zb_StepQrCodeFragment {
            val fragment = Zb_StepQrCodeFragment()
            val bundle = Bundle()
            bundle.putString("param1", param1)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onBindLayout(): Int {
        return R.layout.zb_fragment_step_qrcode
    }

    override fun isLazyLoad(): Boolean {
        return true
    }


    override fun initData() {

        // The hint is visible only in state "5", the same state in which every button below
        // refuses to act.
        view!!.findViewById<TextView>(R.id.item_tv_hint)!!.visibility = if (ZB_TaskStepAdapter.state == "5") View.VISIBLE else View.GONE

        ImageLoader.getInstance().load(url, view!!.findViewById<RoundedImageView>(R.id.item_img_qrcode))

    }

    override fun initListener() {
        view!!.findViewById<TextView>(R.id.btn_recognition)!!.setOnClickListener {
            if (ZB_TaskStepAdapter.state == "5") {
                Toast.makeText(ActivityStackManager.getApplication(), "请先报名！", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            val dialog = WaitingDialog(context).setMessage("识别中")
            dialog.show()
            // Fetching the bitmap and decoding it run on this worker thread; only handling the
            // result goes back to the UI thread.
            Thread {
                val bitmap = BitmapUtils.getBitMap(url)
                //调用方法识别二维码
                val result = QrCodeDecoder(activity).decode(bitmap)
                activity?.runOnUiThread {
                    // A failure while parsing the decoded result, building the URI or starting the
                    // activity lands in the catch and shows the prompt to save the code instead.
                    // The dialog is dismissed on both paths.
                    try {
                        val content = ResultParser.parseResult(result).toString()
                        val uri = Uri.parse(content)
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        startActivity(intent)
                    } catch (e: Exception) {
                        Toast.makeText(ActivityStackManager.getApplication(), "识别失败，请点击保存二维码。", Toast.LENGTH_SHORT).show()
                    }
                    dialog.dismiss()
                }
            }.start()

        }

        view!!.findViewById<TextView>(R.id.btnWeScan)!!.setOnClickListener {
            if (ZB_TaskStepAdapter.state == "5") {
                Toast.makeText(ActivityStackManager.getApplication(), "请先报名！", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            saveImgToWechat(url)
        }
        view!!.findViewById<TextView>(R.id.btnSaveQr)!!.setOnClickListener {
            if (ZB_TaskStepAdapter.state == "5") {
                Toast.makeText(ActivityStackManager.getApplication(), "请先报名！", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            saveImg(url)
        }
    }

    fun saveImg(imageUrl: String) {
        // Only dismisses the dialog when done and shows no message on success; the dialog text is
        // the same one used for recognition.
        val dialog = WaitingDialog(context).setMessage("识别中").showDialog()
        Thread {
            val bitmap = BitmapUtils.getBitMap(imageUrl)

            // The file name is the current time in milliseconds followed by a fixed suffix, so for
            // 123456 it is "123456wechatQRcode" and repeated saves do not reuse a name unless they
            // fall in the same millisecond.
            BitmapUtils.saveGallery(bitmap, "${System.currentTimeMillis()}" + "wechatQRcode")
            activity?.runOnUiThread {
                dialog.dismiss()
            }
        }.start()
    }

    /**
     * Same steps as saveImg, but it opens the other app only after saving finishes, from the UI
     * thread.
     */
    fun saveImgToWechat(imageUrl: String) {
        val dialog = WaitingDialog(context).setMessage("识别中").showDialog()
        Thread {
            val bitmap = BitmapUtils.getBitMap(imageUrl)

            BitmapUtils.saveGallery(bitmap, "${System.currentTimeMillis()}" + "wechatQRcode")
            activity?.runOnUiThread {
                dialog.dismiss()
                toWechat()
            }
        }.start()
    }

    /**
     * Builds an explicit launcher intent for a fixed package and activity, and
     * FLAG_ACTIVITY_NEW_TASK starts it in its own task. If that package is not installed,
     * startActivity throws ActivityNotFoundException and a toast asks the user to install it.
     */
    fun toWechat() {
        try {
            val intent = Intent(Intent.ACTION_MAIN)
            val cmp = ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")
            intent.putExtra("LauncherUI.From.Scaner.Shortcut", true)
            intent.addCategory(Intent.CATEGORY_LAUNCHER)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.component = cmp
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(ActivityStackManager.getApplication(), "检查到您手机没有安装微信，请安装后使用该功能", Toast.LENGTH_SHORT).show()
        }
    }
}
