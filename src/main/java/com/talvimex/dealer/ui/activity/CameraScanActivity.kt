/*
 * Takes a parts code from the camera view, from typed input, or from a scanner broadcast that
 * fills the input box, and sends it to the presenter. The trimmed code goes to one of three
 * presenter requests, chosen by the "scan_code" extra. Presenter callbacks then post a bus event,
 * open a bind or detail screen, or restart recognition after 500 ms. The lifecycle methods pair
 * their calls: onStart opens the camera and onStop releases it, and onResume registers the
 * receiver while onPause unregisters it and stops recognition.
 */
package com.talvimex.dealer.ui.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Vibrator
import android.support.v4.app.ActivityCompat
import android.support.v4.content.ContextCompat
import android.view.Gravity
import android.widget.Toast

import cn.bingoogolapple.qrcode.core.QRCodeView

import com.talvimex.dealer.R
import com.talvimex.dealer.base.App
import com.talvimex.dealer.base.AppRoute
import com.talvimex.dealer.bean.CheckCodeBean
import com.talvimex.dealer.common.constants.Constants
import com.talvimex.dealer.data.protocol.BasicInfo
import com.talvimex.dealer.data.protocol.ScanGoodsDetailInfo
import com.talvimex.dealer.event.CameraScanEvent
import com.talvimex.dealer.injection.component.DaggerCameraScanComponent
import com.talvimex.dealer.presenter.CameraScanPresenter
import com.talvimex.dealer.presenter.view.CameraScanView
import com.talvimex.dealer.utils.ACache
import com.talvimex.dealer.utils.SoundUtils
import com.eightbitlab.rxbus.Bus
import com.kotlin.base.ext.setVisible
import com.kotlin.base.ui.activity.BaseMvpActivity
import com.kotlin.base.utils.StringUtils

import kotlinx.android.synthetic.main.activity_camera_scan.*
import org.jetbrains.anko.startActivity

class CameraScanActivity : BaseMvpActivity<CameraScanPresenter>(), QRCodeView.Delegate, CameraScanView {

    companion object {

        /**
         * Delay in milliseconds passed to every startSpotDelay call, so recognition resumes half a
         * second after a start or a rejected result.
         */
        private const val timeDelay = 500
        private const val TAG = "CameraScanMainActivity"
        /**
         * Request code for the camera permission prompt raised in onResume.
         */
        private const val REQUEST_CAMERA_PERMISSION = 0
        private const val SUCCESS = 200

    }


    /**
     * Chooses which request onScanQRCodeSuccess sends, and is forwarded to ScanDetailActivity as
     * "intent_type"; it stays 0 when the extra is absent.
     */
    private var mScan_code: Int = 0
    private var lastText: String? = null

    private var mSoundUtils: SoundUtils? = null

    /**
     * Forwarded unchanged to getCheckCode; it defaults to 1 when "intent_type" is missing.
     */
    private var mScanBindType = 0

    private var mReceiver: BroadcastReceiver? = null

    /**
     * True while the light is off, so the next tap turns it on; each tap flips it after updating
     * the label and icon.
     */
    private var mIsOpen = true

    private var mWareHouseId = ""

    override fun initData() {
        iv_back.setOnClickListener {
            finish()
        }
    }

    override fun injectComponent() {
        DaggerCameraScanComponent.builder()
                .activityComponent(mActivityComponent)
                .build().inject(this)
        // The presenter reports back through mView, so this must be set before any request is made
        // or no callback would reach this screen.
        mPresenter.mView = this
    }

    override fun initView() {
        mZbarview.setDelegate(this)
        mScan_code = intent.getIntExtra("scan_code", 0)
        mScanBindType = intent.getIntExtra("intent_type", 1)
        tv_open_light.text = "将二维码放入框，即可自动扫描"
        tv_open_light.setOnClickListener {
            if (mIsOpen) {
                tv_open_light.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.on_light, 0, 0, 0)
                tv_open_light.text = "关灯"
                mZbarview.openFlashlight()
            } else {
                tv_open_light.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.off_light, 0, 0, 0)
                tv_open_light.text = "开灯"
                mZbarview.closeFlashlight()
            }
            mIsOpen = !mIsOpen
        }
        // Switches to manual entry: the scan area stops and hides, and the input panel replaces
        // the submit and light buttons.
        btn_submit.setOnClickListener {
            mZbarview.stopSpotAndHiddenRect()
            mRLEdit.setVisible(true)
            btn_submit.setVisible(false)
            tv_open_light.setVisible(false)
        }

        // Returns from manual entry to camera scanning, reversing each visibility change made by
        // btn_submit.
        mBtnCut.setOnClickListener {
            mRLEdit.setVisible(false)
            tv_open_light.setVisible(true)
            btn_submit.setVisible(true)
            mZbarview.startSpotAndShowRect()
        }

        /**
         * 手动输入汽配码确认
         */
        mBtnEnsure.setOnClickListener {
            val content = mEtCode.text.toString()

            // An empty box is ignored; any other text takes the same path as a camera result.
            if (content != "") {
                onScanQRCodeSuccess(content)
            }
        }
    }

    override fun setOnClickListenter() {
        // Only creates the receiver; it is registered in onResume and unregistered in onPause, so
        // broadcasts arrive only while the screen is in front.
        mReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                //获取扫码结果
                val codeString = intent.getStringExtra("SCAN_BARCODE1")

                if ("ok" == intent.getStringExtra("SCAN_STATE")) {
                    // A broadcast only fills the input box through StringUtils.mid with 20, with
                    // no length check. The code is not submitted until the user presses the
                    // confirm button.
                    mEtCode.setText(StringUtils.mid(codeString, 20))
                }

            }

        }
    }

    override fun onStart() {
        super.onStart()

        // 打开相机
        mZbarview.startCamera()
        mZbarview.startSpotAndShowRect() // 显示扫描框，并开始识别
    }

    override fun onResume() {
        super.onResume()
        registerReceiver()
        mSoundUtils = SoundUtils.getInstance()
        // SoundUtils is fetched and initialised again on every resume, before any result can play
        // a sound.
        mSoundUtils!!.init(this)

        // 权限检查
        if (ContextCompat.checkSelfPermission(mActivityComponent.activity(), android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            // With the permission granted, the frame is shown and recognition starts after the
            // delay. Otherwise the system prompt is raised and recognition is not started here.
            mZbarview.showScanRect()
            mZbarview.startSpotDelay(timeDelay)
        } else {
            ActivityCompat.requestPermissions(this, arrayOf(android.Manifest.permission.CAMERA), REQUEST_CAMERA_PERMISSION)
        }
    }

    override fun onPause() {
        super.onPause()
        unRegisterReceiver()
        // 停止识别
        mZbarview.stopSpot()
    }

    override fun onStop() {
        super.onStop()
        // Releases the camera while the screen is out of sight; onStart opens it again.
        mZbarview.stopCamera()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Lets the scan view release what it holds when the activity is destroyed.
        mZbarview.onDestroy()
    }

    private fun vibrate() {

        val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // Vibrates for 200 ms on each accepted code.
        vibrator.vibrate(200)
    }

    /**
     * 请求出错时回调，汽配码不可用时提示，否则继续识别
     *
     * @param text
     */
    override fun onError(text: String) {

        // Only this exact message shows the toast and leaves recognition stopped. Any other error
        // is shown and restarts recognition after 500 ms.
        if (text == "查询失败null") {
            val toast = Toast.makeText(App.getContext(), "当前汽配码暂不可用", Toast.LENGTH_LONG)
            toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0)
            toast.show()
        } else {
            super.onError(text)
            mZbarview.startSpotDelay(timeDelay)
        }
    }

    /**
     * 扫描二维码成功时回调
     *
     * @param rawResult 扫描或手动输入的内容
     */
    override fun onScanQRCodeSuccess(rawResult: String) {
        // Each result, scanned or typed, is fed through here; recognition is not restarted in this
        // method, only by later error or rejection callbacks.
        lastText = rawResult
        // 播放声音
        mSoundUtils!!.playSound(SoundUtils.SOUND_TYPE_SUCCESS)
        // 发生震动
        vibrate()

        var barCode: String = rawResult

        // Codes of 20 or more characters pass through StringUtils.mid with 20; shorter ones are
        // sent as they are. For example, a 12-character entry goes out unchanged, while a
        // 25-character scan is cut first.
        if (barCode.length >= 20) {
            barCode = StringUtils.mid(barCode, 20)
        }

        // mScan_code picks the request: scan_in_storage is a bind lookup, scan_sao a code check,
        // and the three Constants values a goods-detail query. Any other value is only printed,
        // and recognition is not restarted.
        if (mScan_code == Constants.scan_in_storage) {

            val map = hashMapOf("code" to barCode)
            mPresenter.getScanBind(map, barCode)

        } else if (mScan_code == Constants.scan_sao) { //这里请求服务器验证

            var partsCode = intent.getStringExtra("partsCode")
            var batch = intent.getStringExtra("batch")

            // Missing extras become empty strings, so getCheckCode always gets non-null values.
            if (StringUtils.isStringNull(partsCode)) partsCode = ""
            if (StringUtils.isStringNull(batch)) batch = ""

            mPresenter.getCheckCode(partsCode, batch, mScanBindType, barCode)

        } else {

            when (mScan_code) {

                Constants.toWriteOffOutSelectFragment -> {
                    mPresenter.getheckScanGoodsDetail(hashMapOf("partCode" to barCode, "type" to "1"))
                }
                Constants.toSalesReturnSelectFragment -> {
                    mPresenter.getheckScanGoodsDetail(hashMapOf("partCode" to barCode, "type" to "0"))
                }
                Constants.toDestroyOutSelectFragment -> {
                    mPresenter.getheckScanGoodsDetail(hashMapOf("partCode" to barCode, "type" to "2"))
                }
                else -> {
                    println(mScan_code)
                }
            }
        }
    }

    override fun setLayoutResID(): Int {
        return R.layout.activity_camera_scan
    }

    override fun onGetCheckCode(result: CheckCodeBean, code: String) {

        // Hands the check result and the code to whoever subscribed to CameraScanEvent, then
        // closes this screen.
        Bus.send(CameraScanEvent(result, code))

        finish()
    }

    /**
     * Routes on scanCode: an empty value opens the bind screen as "otherCode", "0" picks by
     * whether gtinCode is set, "1" picks by partsCodeType, and "2" opens the gtin bind screen. Any
     * other scanCode or partsCodeType opens nothing and does not restart recognition. This
     * activity is not finished after routing.
     */
    override fun onGetBasicInfo(data: BasicInfo, result: String) {

        val scanCode = data.scanCode


        // 扫一扫入口判断
        val basicInfoVo = data.basicInfoVo


        if (scanCode != "") {
            when (scanCode) {
                "0" -> {
                    // 如果这个gtin码不为空
                    if (basicInfoVo.gtinCode != "") {
                        // 去gtin码绑定的页面
                        AppRoute.dealerGoDealerBindScan(mActivityComponent.activity(), basicInfoVo, "gtinCode")
                    } else {
                        AppRoute.dealerGoDealerBindScan(mActivityComponent.activity(), "noGtinCode")
                    }
                }
                "1" -> {

                    when (data.partsCodeType) {
                        "", "0" -> { // 全新
                            AppRoute.dealerGoDealerBindScanPartsCode(mActivityComponent.activity(), null, "noPartsCode", result)
                        }
                        "1" -> { // 已绑定
                            AppRoute.dealerGoDealerBindScanPartsCode(mActivityComponent.activity(), basicInfoVo, "bindPartsCode", result)
                        }
                        "2" -> { // 在库中
                            AppRoute.dealerGoDealerBindScanPartsCode(mActivityComponent.activity(), basicInfoVo, "inStoragePartsCode", result)
                        }
                        "3" -> { // 已核销去核销
                            AppRoute.dealerGoDealerBindScanPartsCode(mActivityComponent.activity(), basicInfoVo, "writeOffPartsCode", result)
                        }
                        "4" -> { // 已核销去领用出库或其它入库
                            AppRoute.dealerGoDealerBindScanPartsCode(mActivityComponent.activity(), basicInfoVo, "otherBindPartsCode", result)
                        }
                        "5" -> { // 已出库
                            AppRoute.dealerGoDealerBindScanPartsCode(mActivityComponent.activity(), basicInfoVo, "destoreOutBindPartsCode", result)
                        }
                    }
                }

                "2" -> {
                    AppRoute.dealerGoDealerBindScan(mActivityComponent.activity(), basicInfoVo, "gtinCode")

                }
            }
        } else {
            AppRoute.dealerGoDealerBindScan(mActivityComponent.activity(), "otherCode")

        }
    }

    // 扫码 获取基本信息失败 继续开始扫码
    override fun showErrorScan() {
        // Called when the lookup fails, so scanning resumes after 500 ms and the user can try
        // again.
        mZbarview.startSpotDelay(timeDelay);

    }

    override fun onCheckScanGoodsDetail(result: ScanGoodsDetailInfo, partsCode: String, type: String) {
        // 这里应该先检测一下这个汽配码的仓库对不对
        mWareHouseId = ACache.get(this).getAsString("warehouseId")

        if (StringUtils.isStringNotNull(mWareHouseId) && mWareHouseId != result.warehouseId) {
            // The type picks the message: "0" return, "1" write-off, "2" destroy, the same values
            // the goods-detail branches send. Any other type shows no toast, but recognition still
            // restarts.
            when (type) {
                "0" -> {
                    val toast = Toast.makeText(this, "系统检测到存在多个仓库的汽配码，只能对单个仓库下的汽配码进行退货！", Toast.LENGTH_SHORT)
                    toast.show()
                }
                "1" -> {
                    val toast = Toast.makeText(this, "系统检测到存在多个仓库的汽配码，只能对单个仓库下的汽配码进行核销！", Toast.LENGTH_SHORT)
                    toast.show()
                }
                "2" -> {
                    val toast = Toast.makeText(this, "系统检测到存在多个仓库的汽配码，只能对单个仓库下的汽配码进行销毁！", Toast.LENGTH_SHORT)
                    toast.show()
                }
            }
            mZbarview.startSpotDelay(timeDelay)
            return
        }

        // A code from the matching warehouse opens the detail screen with the result, the scan
        // mode and the code, and then closes this one.
        startActivity<ScanDetailActivity>("bean" to result, "intent_type" to mScan_code, "partsCode" to partsCode)
        finish()
    }


    private fun registerReceiver() {
        // Listens only for broadcasts with this action; their extras are read in onReceive.
        val filter = IntentFilter("nlscan.action.SCANNER_RESULT")
        registerReceiver(mReceiver, filter)
    }

    private fun unRegisterReceiver() {
        // Any exception from unregistering is caught and dropped, so onPause goes on even if the
        // receiver is not registered.
        try {
            unregisterReceiver(mReceiver)
        } catch (e: Exception) {
        }
    }

    override fun onScanQRCodeOpenCameraError() {}
}
