/*
 * Shows each ApiHomeList item as a full-page reel: a holder binds its views, starts a fresh player
 * for the item's video, and wires mute, play/pause, close and link taps. Close and link taps go to
 * the adapter's OnHomeItemClickListener with the item's redirect URL and an action string,
 * "finish_activity" or "open_web". The holder's player field is the state shared by the bind code,
 * the click lambdas and the attach listener. Release always nulls that field, so every handler
 * checks it for null before use.
 */
package com.gardavan.android.videoPlayer;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.gardavan.android.R;
import com.gardavan.android.databinding.ItemReelViewPagerBinding;
import com.gardavan.android.genericadapter.BaseViewHolder;
import com.gardavan.android.genericadapter.GenericRecyclerViewAdapter;
import com.gardavan.android.homepage.clickinterface.OnHomeItemClickListener;
import com.gardavan.android.model.newmodel.ApiHomeList;
import com.gardavan.android.network.RetrofitClient;
import com.gardavan.android.util.AppUtils;
import com.bumptech.glide.Glide;

/**
 * Adapter for reel pages. Each holder owns one ExoPlayer, which it builds on bind (and again when
 * its page comes back to the window without a bind) and releases when its player view leaves the
 * window.
 */
public class NewReelsViewAdapter extends GenericRecyclerViewAdapter<ApiHomeList, OnHomeItemClickListener, BaseViewHolder<ApiHomeList, OnHomeItemClickListener>> {


    @NonNull
    @Override
    public BaseViewHolder<ApiHomeList, OnHomeItemClickListener> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToParent false, because RecyclerView adds the item view to the
        // parent itself.
        ItemReelViewPagerBinding listItemViewBinding =
                DataBindingUtil.inflate(getLayoutInflater(),
                        R.layout.item_reel_view_pager,
                        parent,
                        false);

        // The viewType is ignored, so every page gets the same holder type.
        return new ReelsViewHolder(listItemViewBinding, getListener());
    }

    public NewReelsViewAdapter(Context context, OnHomeItemClickListener onHomeItemClickListener) {

        super(context, onHomeItemClickListener);
    }


    public class ReelsViewHolder extends BaseViewHolder<ApiHomeList, OnHomeItemClickListener> {

        private ItemReelViewPagerBinding binding;
        /**
         * Null whenever no player exists; only intiPlayer sets it and only releasePlayer clears
         * it.
         */
        private ExoPlayer exoPlayer;
        /**
         * Kept so the next bind can remove the listener it added; it is null until the first bind.
         */
        private View.OnAttachStateChangeListener attachListener;


        public ReelsViewHolder(@NonNull ItemReelViewPagerBinding binding, OnHomeItemClickListener itemClickListener) {
            super(binding.getRoot(), itemClickListener);
            this.binding = binding;
        }

        @Override
        public void onBind(ApiHomeList item) {
            // A holder with a player from an earlier bind, playing or not, releases that player
            // first, so its playback stops before the new item's player takes the view.
            if (isPlaying()) {
                Log.e("TAG1", "play");
                releasePlayer();
                intiPlayer(item);
            } else {
                Log.e("TAG1", "empty");
                releasePlayer();
                intiPlayer(item);
            }


            // Checked means muted (volume 0), unchecked means volume 1; setting a new listener on
            // each bind replaces the earlier bind's one.
            binding.toggleButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (exoPlayer != null) {
                    if (isChecked) {
                        exoPlayer.setVolume(0);
                    } else
                        exoPlayer.setVolume(1);
                }

            });

            // A tap anywhere on the page toggles play and pause, and does nothing while the player
            // is released.
            binding.getRoot().setOnClickListener(v -> {
                if (exoPlayer != null) {
                    if (!exoPlayer.isPlaying()) {
                        exoPlayer.play();
                    } else {
                        exoPlayer.pause();
                    }
                }
            });

            // Both link lambdas capture this bind's item, so a recycled holder reports the item it
            // currently shows.
            binding.imgClose.setOnClickListener(v -> {
                if (getListener() != null)
                    getListener().onItemClicked(item.getRedirectUrl(), "finish_activity");
            });

            binding.txtWebUrl.setOnClickListener(v -> {
                if (getListener() != null)
                    getListener().onItemClicked(item.getRedirectUrl(), "open_web");
            });

            // Detaching releases the player and clears the field, so the listeners above do
            // nothing until the page is attached again, which builds a new player for this item.
            // The listener of an earlier bind is removed first.
            binding.exoPlayerView.removeOnAttachStateChangeListener(attachListener);
            attachListener = new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (exoPlayer == null) {
                        intiPlayer(item);
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    releasePlayer();
                }
            };
            binding.exoPlayerView.addOnAttachStateChangeListener(attachListener);

            // With a null item the thumbnail, title and link button keep whatever an earlier bind
            // set.
            if (item != null) {

                // DiskCacheStrategy.ALL keeps both the downloaded thumbnail and its resized form
                // on disk, so a recycled page reloads it without the network.
                Glide.with(binding.getRoot().getContext())
                        .load(RetrofitClient.getVideThumbnail(item.getImageURL()))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(binding.imgVideo);

                binding.txtTitle.setText(item.getTitle());
                binding.txtWebUrl.setText(item.getButtonName());

                // The link button shows only when both texts are non-empty; for example, a button
                // name with an empty redirect URL after backslash removal hides it.
                if (
                        !TextUtils.isEmpty(AppUtils.removeBackSlash(item.getRedirectUrl()))
                                && !TextUtils.isEmpty(item.getButtonName())
                ) {
                    binding.txtWebUrl.setVisibility(View.VISIBLE);
                } else {
                    binding.txtWebUrl.setVisibility(View.GONE);
                }
            }

        }

        /**
         * Callers release first (onBind) or check for null (attach), so a second player is never
         * built over a live one. Any exception is logged and swallowed, and if build() had already
         * succeeded the field keeps that player.
         */
        private void intiPlayer(ApiHomeList item) {

            try {

                exoPlayer = new ExoPlayer.Builder(binding.getRoot().getContext()).build();

                binding.exoPlayerView.setPlayer(exoPlayer);
                binding.exoPlayerView.setUseController(false);
                // A mute toggle still checked (a recycled or reattached page) mutes the new
                // player.
                exoPlayer.setVolume(binding.toggleButton.isChecked() ? 0 : 1);
                // The video URL goes through the same RetrofitClient helper as the thumbnail URL
                // before being queued as the only media item.
                MediaItem mediaItem = MediaItem.fromUri(RetrofitClient.getVideThumbnail(item.getVideoUrl()));
                exoPlayer.addMediaItem(mediaItem);
                exoPlayer.prepare();

                // play() sets playWhenReady, so playback begins once prepare() has buffered
                // enough.
                exoPlayer.play();


            } catch (Exception e) {
                Log.e("MainAcvtivity", " exoplayer error " + e.toString());
            }
        }


        /**
         * True while buffering or playing with play-when-ready set; false when paused, ended,
         * never prepared or with no player.
         */
        private boolean isPlaying() {
            return exoPlayer != null
                    && exoPlayer.getPlaybackState() != Player.STATE_ENDED
                    && exoPlayer.getPlaybackState() != Player.STATE_IDLE
                    && exoPlayer.getPlayWhenReady();
        }

        /**
         * A second call does nothing, because the field is already null after the first.
         */
        private void releasePlayer() {
            if (exoPlayer != null) {
                exoPlayer.release();
                exoPlayer = null;
            }
        }

    }


}
