/*
 * Shows video tips as a horizontal strip of cards and opens a tip's video when its card is tapped.
 * The tracker is filled through the app component while the adapter is built, so it is set before
 * any tap. A tap goes from the holder through ClickableAdapter into onItemClicked, which records
 * the tip and starts VideoActivity with its video URL and slug. Each card shows the tip's title
 * and its image, or a bundled drawable when the image is null or empty, with rounded corners.
 */
package com.syrerex.igrill.pages.recipes;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.syrerex.igrill.IGrillApplication;
import com.syrerex.igrill.R;
import com.syrerex.igrill.base.RoundedCornersTransformation;
import com.syrerex.igrill.recipe.model.Recipe;
import com.syrerex.igrill.documentation.AnalyticsTracker;
import com.syrerex.igrill.ui.video.VideoActivity;
import com.syrerex.igrill.ui.views.BindingViewHolder;
import com.syrerex.igrill.ui.views.ClickableAdapter;

import java.util.List;

import javax.inject.Inject;

public class TipsAndTricksAdapter extends ClickableAdapter<BindingViewHolder> {

    private final Context context;
    /**
     * Fixed for the adapter's life; a new list needs a new adapter, which is what
     * CategoryViewHolder.bindTips does on each bind.
     */
    private final List<Recipe> tips;
    @Inject
    AnalyticsTracker tracker;

    TipsAndTricksAdapter(Context context, List<Recipe> tips) {
        this.context = context;
        this.tips = tips;
        // Injection in the constructor sets tracker before onItemClicked can use it.
        IGrillApplication.getAppComponent().inject(this);
    }

    @Override
    protected void onItemClicked(int position) {
        String url = tips.get(position).getVideoUrl();
        String slug = tips.get(position).getSlug();
        // The tap is recorded before the video screen is started.
        tracker.trackRecord(tips.get(position));
        Intent intent = VideoActivity.createIntent(context, url, slug);
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return tips.size();
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View viewItem = LayoutInflater.from(context).inflate(R.layout.item_recipe_tips_trick, parent, false);
        return new VideoTipViewHolder(viewItem, getClickListener());
    }

    @Override
    public void onBindViewHolder(BindingViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever creates VideoTipViewHolder.
        VideoTipViewHolder holder = (VideoTipViewHolder)viewHolder;
        holder.bind(tips.get(position));
    }

    public static class VideoTipViewHolder extends BindingViewHolder<Recipe> {

        Context context;
        private ClickableAdapter.OnItemClickListener clickListener;

        @BindView(R.id.video_tip_image)
        ImageView _videoTipImageView;
        @BindView(R.id.video_tip_title)
        TextView _videoTipTitleView;

        VideoTipViewHolder(View view, ClickableAdapter.OnItemClickListener clickListener) {
            super(view);
            this.clickListener = clickListener;
            context = view.getContext();
        }

        View getItemView() {
            return this.itemView;
        }

        @Override
        public void bind(Recipe tip) {
            super.bind(tip);
            // The listener is reset on each bind; the position is read only at tap time.
            getItemView().setOnClickListener(v -> clickListener.onItemClick(v, getAdapterPosition()));
            bindVideoTip(context, tip);
        }

        void bindVideoTip(Context context, Recipe videoTip) {
            _videoTipTitleView.setText(videoTip.getTitle());

            Picasso picasso = Picasso.get();
            RequestCreator creator;
            String image = videoTip.getImage();
            // Both null and empty fall back to the bundled drawable, and the missing image is
            // logged at error level with the tip's slug.
            if (image == null || image.isEmpty()) {
                timber.log.Timber.e("Null image URL for video tip '%s'. This has to be fixed in CMS.", videoTip.getSlug());
                creator = picasso.load(R.drawable.tettips);
            } else {
                creator = picasso.load(image);
            }

            // Same radius dimen as the recipe cards, so both strips have matching corners.
            final int radius = context.getResources().getDimensionPixelSize(R.dimen.recipe_card_corner_radius);
            int i = 0;
            creator.transform(new RoundedCornersTransformation(radius, i));
            // fit waits until the view has a size; centerCrop then fills it and keeps the aspect
            // ratio.
            creator.fit();
            creator.centerCrop();
            creator.into(_videoTipImageView);
        }
    }


}
