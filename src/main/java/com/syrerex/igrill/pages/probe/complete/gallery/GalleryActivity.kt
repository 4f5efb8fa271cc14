/*
 * Hosts an image picker: a three-column grid from which the user chooses up to a caller-given
 * number of images, handed back as the activity result. Taps in GalleryAdapter go to
 * GalleryPresenter, which owns the selection. The presenter calls back through GalleryView to mark
 * cells, update the toolbar counter and show or hide the Done button. Done asks the presenter to
 * confirm, which ends in returnResult and finish.
 */
package com.syrerex.igrill.pages.probe.complete.gallery

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.syrerex.igrill.IGrillApplication
import com.syrerex.igrill.R
import com.syrerex.igrill.base.BaseActivity
import com.syrerex.igrill.repository.ImageAddress
import com.syrerex.igrill.utils.ViewAnimator
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_gallery.*

class GalleryActivity : BaseActivity(), GalleryView {

    @Inject lateinit var presenter: GalleryPresenter
    @Inject lateinit var scalingAnimationHelper: ViewAnimator

    private var columnWidth: Int = 0
    private lateinit var adapter: GalleryAdapter

    // Puts the selection under "image_addresses" with RESULT_OK and closes, so the caller reads it
    // from its activity result.
    override fun returnResult(items: ArrayList<ImageAddress>) {
        val data = Intent()
        data.putParcelableArrayListExtra("image_addresses", items)
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gallery)
        // Injection must come before any use of presenter or scalingAnimationHelper below.
        IGrillApplication.getAppComponent().inject(this)
        close_button.setOnClickListener { onBackPressed() }
        done_button.setOnClickListener { presenter.confirmSelection() }
        columnWidth = computeColumnWidth()
        val layoutManager = GridLayoutManager(this, 3)
        gallery.layoutManager = layoutManager
        // The adapter is built before attachView because attaching starts image loading, whose
        // result goes to adapter.setItems.
        adapter = GalleryAdapter(this, columnWidth).apply {
            setListener(object : GalleryAdapter.OnImageClickListener {
                override fun onImageClick(imageAddress: ImageAddress) {
                    presenter.toggleImage(imageAddress)
                }
            })
        }
        gallery.adapter = adapter
        presenter.attachView(this)
        // Bundle.getInt yields 0 when the key is absent, so the exception fires only when the
        // intent has no extras at all; galleryIntent always supplies the key.
        presenter.setMaxPickable(
                intent.extras?.getInt("max_pickable_items")
                        ?: throw IllegalStateException("max pickable items required"))
    }

    // Width of one column in the three-column grid
    private fun computeColumnWidth(): Int {
        // Integer division drops the remainder: a 1080-pixel-wide display gives 360, and 1081 also
        // gives 360.
        val displaymetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displaymetrics)
        return displaymetrics.widthPixels / 3
    }

    override fun updateCount(count: Int, maxCount: Int) {
        // Emptiness is read before the text is overwritten; clearSubtitle empties it after the
        // last deselection, so only the first selection after that scales the subtitle in again.
        val subtitleEmpty = toolbar_subtitle.text.isEmpty()
        updateSubtitle(count, maxCount, subtitleEmpty)

    }
    override fun onImageDeselected(imageAddress: ImageAddress) {
        adapter.deselectImage(imageAddress)
    }

    override fun onImageSelected(imageAddress: ImageAddress) {
        adapter.selectImage(imageAddress)
    }

    override fun showError(message: String) {
        // Both error and empty states swap the grid for the status label; the label's text is the
        // only difference.
        gallery.visibility = View.GONE
        status_label.visibility = View.VISIBLE
        status_label.text = message
    }

    override fun showImages(imageAddresses: List<ImageAddress>) {
        adapter.setItems(imageAddresses)
    }

    override fun hideDoneButton() {
        done_button.visibility = View.GONE
    }

    override fun showEmpty() {
        gallery.visibility = View.GONE
        status_label.visibility = View.VISIBLE
        status_label.text = getString(R.string.gallery_empty)
    }

    override fun showDoneButton() {
        done_button.visibility = View.VISIBLE
    }

    override fun clearSubtitle() {
        // The text is emptied inside the lambda handed to scaleDown, and that empty text is what
        // updateCount later checks to decide whether to scale up.
        scalingAnimationHelper.scaleDown(toolbar_subtitle) {
            toolbar_subtitle.text = ""
        }
    }

    private fun updateSubtitle(count: Int, maxCount: Int, subtitleEmpty: Boolean) {
        toolbar_subtitle.text = getString(R.string.gallery_subtitle, count, maxCount)
        if (subtitleEmpty) {
            scalingAnimationHelper.scaleUp(toolbar_subtitle)
        }
    }

    companion object
}
