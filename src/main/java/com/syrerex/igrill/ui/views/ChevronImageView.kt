package com.syrerex.igrill.ui.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.syrerex.igrill.R
import com.syrerex.igrill.utils.toBitmap

// This view exists to show an image with a mask applied to it.
// Mask the source image to a chevron shape.
class ChevronImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    View(context, attrs, defStyle) {
  // Misc.
  private val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.ChevronImageView)
  /**
   * Attribute index 1 is the image and index 0 the chevron depth, as a fraction of height.
   */
  private val sourceImage: Bitmap? = styledAttributes.getDrawable(1).toBitmap()
  private val chevronDepth: Float = styledAttributes.getFloat(0, 0.5f)

  private val bounds = RectF() // (0, 0, width, height)

  // Masking
  private var chevronMask: Bitmap? = null // (width, height)
  private var maskedImage: Bitmap? = null // == source * chevronMask -> (0, 0, width, height)

  // Chevron
  private fun createChevronPath(): Path {
    val chevronPath = Path().apply {
      // Construct a path for a chevron once...
      moveTo(0f, 0f)
      lineTo(1f, 0f)
      // The path is drawn in a unit square. With depth 0.5, 200x100 gives (0,0), (200,0),
      // (200,50), (100,100), (0,50).
      lineTo(1f, 1f - chevronDepth)
      lineTo(0.5f, 1f)
      lineTo(0f, 1f - chevronDepth)
      close()
    }

    // And scale to the client coordinate system.
    val s = Matrix().apply { postScale(width.toFloat(), height.toFloat()) }
    chevronPath.transform(s)
    return chevronPath
  }

  private fun drawChevronMask() {
    // The old bitmap is recycled before it is replaced on each new layout.
    chevronMask?.recycle()
    chevronMask = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply {
      val c = Canvas(this)
      val p = Paint() .apply {
        style = Paint.Style.FILL
        color = Color.WHITE
        flags = Paint.ANTI_ALIAS_FLAG
      }
      eraseColor(Color.TRANSPARENT)
      c.drawColor(0, PorterDuff.Mode.CLEAR)
      c.drawPath(createChevronPath(), p)
    }
  }

  // Use "bounds" as destination rectangle. They must match!
  private fun composeMaskedImage() {
    // With no source image, maskedImage stays null and onDraw draws nothing.
    val source = sourceImage ?: return
    val mask = chevronMask ?: return

    maskedImage?.recycle()
    maskedImage = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply {
      val c = Canvas(this)
      // The source is stretched to fill bounds; its aspect ratio is not kept.
      c.drawBitmap(source, null, bounds, null)
      val p = Paint().apply {
        // DST_ATOP takes the mask's alpha, so the image stays only inside the chevron. Where the
        // image is transparent inside it, the mask's white shows.
        xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_ATOP)
      }
      c.drawBitmap(mask, null, bounds, p)
    }
  }

  override fun onDraw(canvas: Canvas?) {
    super.onDraw(canvas)

    val maskedImage = maskedImage ?: return
    canvas?.drawBitmap(maskedImage, null, bounds, null)
  }

  override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
    super.onLayout(changed, left, top, right, bottom)
    // Bitmap.createBitmap throws on a zero width or height.
    if (width == 0 || height == 0) return
    if (!changed) return

    // Something has changed, regenerate our bitmap resources.
    bounds.also {
      it.set(0f, 0f, width.toFloat(), height.toFloat())
    }
    drawChevronMask()
    composeMaskedImage()
  }

  /**
   * This runs after the property initializers above, so the attributes are recycled only after
   * they are read.
   */
  init {
    styledAttributes.recycle()
  }
}
