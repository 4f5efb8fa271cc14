/*
 * Fills and clears the image and title fields of a TipsAndTricksAdapter.VideoTipViewHolder. Each
 * view is found by id under the card's root view and cast, failing with the field name if it is
 * absent or of another type. unbind nulls both fields and throws if called a second time.
 */
package com.syrerex.igrill.pages.recipes;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrerex.igrill.R;

public class TipsAndTricksAdapter$VideoTipViewHolder_ViewBinding implements Unbinder {
  private TipsAndTricksAdapter.VideoTipViewHolder target;

  public TipsAndTricksAdapter$VideoTipViewHolder_ViewBinding(
      TipsAndTricksAdapter.VideoTipViewHolder target, View source) {
    this.target = target;

    target._videoTipImageView = Utils.findRequiredViewAsType(source, R.id.video_tip_image, "field '_videoTipImageView'", ImageView.class);
    target._videoTipTitleView = Utils.findRequiredViewAsType(source, R.id.video_tip_title, "field '_videoTipTitleView'", TextView.class);
  }

  @Override
  public void unbind() {
    TipsAndTricksAdapter.VideoTipViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the check above.
    this.target = null;

    target._videoTipImageView = null;
    target._videoTipTitleView = null;
  }
}
