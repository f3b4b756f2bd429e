/*
 * Hosts a ZFileListFragment that browses files from a start path taken from the Intent, and hands
 * the user's selection back to the caller. init stores the tag and start path in the shared ZFile
 * config, checks the path, then adds the fragment under that tag; onBackPressed and onResume look
 * the fragment up by the same tag to refresh or reload it. The select listener is built when the
 * activity is constructed, is given to the fragment, and ends the activity with result code 0x1001
 * and the chosen files.
 */
package com.zp.z_file.ui

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.dodg.gtsdepriv.R
import java.util.ArrayList
import model.FileBean
import model.files.zfile.bean.ZFileException
import model.files.zfile.body.ZFileSelectListener
import model.files.zfile.common.ZFileActivity
import model.files.zfile.defaultPath
import model.files.zfile.getZFileConfig
import model.files.zfile.toFile
import model.files.zfile.ui.ZFileListFragment

class ZFileListActivity2 : ZFileActivity() {
    /**
     * Assigned in the init block at construction, before any lifecycle call, so init() can always
     * pass it to the fragment.
     */
    lateinit var selectListener: ZFileSelectListener

    init {
        selectListener = object : ZFileSelectListener() {
            override fun onFilesSelected(fileList: List<FileBean>) {
                setResult(0x1001, Intent().apply {
                    putParcelableArrayListExtra("ZFILE_SELECT_RESULT_DATA", fileList as ArrayList<out Parcelable>)
                })
                finish()

            }
        }
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_zfile_list2
    }

    /**
     * Back press only refreshes the fragment and does not call super, so this method does not
     * close the activity.
     */
    override fun onBackPressed() {
        supportFragmentManager.findFragmentByTag(getZFileConfig().fragmentTag)
                .let { it as? ZFileListFragment }
                ?.refresh()
    }
    override fun onResume() {
        super.onResume()

        val fragment = supportFragmentManager.findFragmentByTag(getZFileConfig().fragmentTag)
            .let { it as? ZFileListFragment }

        // fragment不为空, 并且 needsRefresh 为true, 则标记为false, 并且刷新
        if (fragment != null && fragment.needsRefresh) {
            fragment.needsRefresh = false
            fragment.loadFiles()
        }
    }

    override fun init(savedInstanceState: Bundle?) {

        getZFileConfig().apply {
            // This tag must match the one passed to add() below, since onBackPressed and onResume
            // find the fragment through the config's tag.
            fragmentTag = "ZFileListFragment"
            startPath = intent.getStringExtra("fileStartPath")
        }
        val supportFragmentManager = supportFragmentManager
        supportFragmentManager.beginTransaction().run {
            var realPath: String? = getZFileConfig().startPath // 应该是真实文件路径

            // startPath 参数错误检查: 不能为 ZFILE_QQ_FILE_PATH(ZFILE_WECHAT_FILE_PATH), 必须为真实路径, 或者为空
            if (realPath == "ZFILE_QQ_FILE_PATH" || realPath == "ZFILE_WECHAT_FILE_PATH") {
                throw ZFileException("startPath must be real path or empty, " +
                        "if you want use \" qq \" or \" wechat \", please use \" getZFileHelp().start() \"")
            }

            // 如果 realPath 为空, 使用默认路径
            if (realPath.isNullOrEmpty()) {
                realPath = defaultPath()
            }

            // 如果路径不存在, 异常
            if (!realPath.toFile().exists()) {
                throw ZFileException("$realPath not exist")
            }
            val fragment = ZFileListFragment().apply {
                arguments = Bundle().apply {
                    putString("fileStartPath", realPath)
                }
                listener = selectListener


            }
            add(R.id.zfile_2rootLayout, fragment, "ZFileListFragment")
            commit()
        }
    }

}
