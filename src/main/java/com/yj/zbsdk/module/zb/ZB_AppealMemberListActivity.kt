/*
 * Shows a fixed list of three appeal members, each with an avatar, a nickname and an id taken from
 * string extras of the launching intent. The extras are read lazily, so they are first fetched
 * when initView binds them to the views. The avatars are loaded through the shared ImageLoader
 * instance into rounded image views.
 */
package com.yj.zbsdk.module.zb

import zbsdk.lib.internal.helper.image.loader.ImageLoader

import android.view.View
import android.widget.TextView

import com.yj.zbsdk.R
import com.yj.zbsdk.core.base.BaseActivity
import com.makeramen.roundedimageview.RoundedImageView

class ZB_AppealMemberListActivity : BaseActivity() {

    /**
     * Each extra is null when the launcher did not put it, and each lazy delegate reads its extra
     * once and keeps the result.
     */
    val head1: String? by lazy { intent.getStringExtra("head1") }
    val head2: String? by lazy { intent.getStringExtra("head2") }
    val head3: String? by lazy { intent.getStringExtra("head3") }
    val name1: String? by lazy { intent.getStringExtra("name1") }
    val name2: String? by lazy { intent.getStringExtra("name2") }
    val name3: String? by lazy { intent.getStringExtra("name3") }
    val id1: String? by lazy { intent.getStringExtra("id1") }
    val id2: String? by lazy { intent.getStringExtra("id2") }
    val id3: String? by lazy { intent.getStringExtra("id3") }

    override fun initData() {

    }

    override fun initView() {
        // Slots 1 to 3 map to the iv and tv_nickname views with the same number, and a null name
        // or id leaves its TextView empty.
        ImageLoader.getInstance().load(head1, findViewById<RoundedImageView>(R.id.iv1))
        ImageLoader.getInstance().load(head2, findViewById<RoundedImageView>(R.id.iv2))
        ImageLoader.getInstance().load(head3, findViewById<RoundedImageView>(R.id.iv3))

        findViewById<TextView>(R.id.tv_nickname1).setText(name1)
        findViewById<TextView>(R.id.tv_nickname2).setText(name2)
        findViewById<TextView>(R.id.tv_nickname3).setText(name3)

        findViewById<TextView>(R.id.tv_id2).setText(id2)
        findViewById<TextView>(R.id.tv_id3).setText(id3)
    }

    fun onClick(view: View) {

    }

    override fun onBindLayout(): Int = R.layout.zb_activity_appeal_member_list
}
