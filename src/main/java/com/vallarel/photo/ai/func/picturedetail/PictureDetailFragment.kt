/*
 * Builds a vertical ViewPager2 in code over the shared PictureDetailList.picList, with one
 * CENTER_CROP ImageView per template that Glide fills from its cover url. The start page comes
 * from the fragment arguments. After that, each page selection sends the matching list entry to
 * the hosting PictureDetailNewActivity through submitItem. The pager is kept in a field for
 * callers once the view exists, and muted is only stored here.
 */
package com.vallarel.photo.ai.func.picturedetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.model2.TemplateVideoInfo
import com.bumptech.glide.Glide
import app.util.codec.codec.codec.StringDecoder

/**
 * The detail's pager: swipes vertically through the templates in PictureDetailList, showing each cover;
 * the page shown is told to the activity (its title, author and actions follow it).
 */
class PictureDetailFragment : Fragment() {
    var pager: ViewPager2? = null
        private set
    var muted = true
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val pager = ViewPager2(inflater.context)
        pager.orientation = ViewPager2.ORIENTATION_VERTICAL
        pager.adapter = CoverAdapter(PictureDetailList.picList)
        // The activity hands the start position under its (hidden) position key.
        pager.setCurrentItem(arguments?.getInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0) ?: 0, false)
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // getOrNull skips positions past the end of the list, and the safe cast skips
                // hosts that are not PictureDetailNewActivity.
                PictureDetailList.picList.getOrNull(position)?.let { (activity as? PictureDetailNewActivity)?.submitItem(it) }
            }
        })
        this.pager = pager
        return pager
    }

    fun setMuted(muted: Boolean) {
        this.muted = muted
    }

    /**
     * The adapter keeps a reference to the list it is given rather than a copy, so it reads the
     * shared PictureDetailList.picList directly.
     */
    private class CoverAdapter(val items: List<TemplateVideoInfo>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val image = ImageView(parent.context)
            image.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            image.scaleType = ImageView.ScaleType.CENTER_CROP
            // Each holder is a bare ImageView that fills the page, which is why onBindViewHolder
            // can cast itemView back to ImageView.
            return object : RecyclerView.ViewHolder(image) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            // The template name becomes the content description that accessibility services read.
            holder.itemView.contentDescription = item.name
            Glide.with(holder.itemView).load(item.coverUrl).into(holder.itemView as ImageView)
        }

        override fun getItemCount(): Int = items.size
    }
}
